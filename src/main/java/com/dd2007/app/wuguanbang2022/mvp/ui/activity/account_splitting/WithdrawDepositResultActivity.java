/*
 * Shows the withdrawal result page, whose confirm text closes the screen. It uses the
 * account-splitting component and contract so that its presenter can be injected, but initData
 * sends no request; the only action on this screen is closing it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountSplittingHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class WithdrawDepositResultActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View {

    @BindView(R.id.txt_confirm)
    TextView txt_confirm;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view.
        DaggerAccountSplittingHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_deposit_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("提现");

        // Tapping confirm only finishes this activity; no result is set for the caller.
        txt_confirm.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity entity) {

    }

    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> data) {

    }

    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity entity) {

    }

    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity entity) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
