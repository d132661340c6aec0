/*
 * Shows one reconciliation record that arrives as the Serializable extra "dataDTO" as a list of
 * label and value rows. initData builds thirteen StripeEntity rows by pairing a fixed title array
 * with the record's getters, then hands them to a PublicListAdapter in one call. The activity
 * implements AccountSplittingHomeContract.View so that it can reuse the home screen's Dagger
 * component. Its data callbacks are empty. The loading, message and navigation methods follow the
 * same pattern as the app's other screens.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountSplittingHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccountSplittingHomeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PublicListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账详情：展示提现对账列表中点中的一条记录（extra "dataDTO"），只读，不再请求接口。
 */
public class AccountSplittingDetailsActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View {

    @BindView(R.id.rv_account_splitting_details)
    RecyclerView rv_account_splitting_details;//详情列表

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects an AccountSplittingHomePresenter through the home screen's component, with this
        // activity as its view. The code below never calls it.
        DaggerAccountSplittingHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_splitting_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("对账详情");
        rv_account_splitting_details.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a StripeEntity. Its name is the label and its value is the displayed text,
        // laid out with item_patrolled_title.
        BaseQuickAdapter<StripeEntity, BaseViewHolder> adapter = new PublicListAdapter(R.layout.item_patrolled_title, this);
        rv_account_splitting_details.setAdapter(adapter);

        // getSerializableExtra returns null when the extra is absent, which the next check
        // handles. A value of another class would fail this cast with ClassCastException.
        AccountSplittingHomeEntity.DataDTO dataDTO = (AccountSplittingHomeEntity.DataDTO) getIntent().getSerializableExtra("dataDTO");
        // Without the row there is nothing to show, so the list stays empty.
        if (DataTool.isEmpty(dataDTO)) {
            return;
        }
        // titles and contents are matched by index, so both arrays keep the same length and order.
        String[] titles = {"房屋名称", "交易类型", "交易金额", "平台服务费", "结算费率", "结算金额",
                "商户名称", "商户号", "支付单号", "系统单号", "应收单号", "交易时间", "支付完成时间"};
        // Only the trade type is turned into display text, through
        // AccountSplittingHomeAdapter.tradTypeName. Every other entry is the record's own string.
        String[] contents = {
                dataDTO.getHouseName(),
                AccountSplittingHomeAdapter.tradTypeName(dataDTO.getTradType()),
                dataDTO.getPayTotalMoney(),
                dataDTO.getServiceMoney(),
                dataDTO.getJsRate(),
                dataDTO.getJsMoney(),
                dataDTO.getMchName(),
                dataDTO.getMchId(),
                dataDTO.getPayOrder(),
                dataDTO.getSystemNo(),
                dataDTO.getReceivableNO(),
                dataDTO.getCreateTime(),
                dataDTO.getPayEndTime()};
        List<StripeEntity> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            StripeEntity entity = new StripeEntity();
            entity.setName(titles[i]);
            // The loop runs over titles.length, so contents must have at least as many entries. If
            // it is shorter, indexing throws ArrayIndexOutOfBoundsException.
            entity.setValue(DataTool.isNotStringEmpty(contents[i]));
            list.add(entity);
        }
        // setNewData replaces the adapter's list in one go. This is the only point where rows
        // reach the screen.
        adapter.setNewData(list);
    }

    /**
     * This and the next three contract callbacks are empty. Nothing in this class sends a request
     * that would fill them.
     */
    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity entity) {

    }

    @Override
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity result) {

    }

    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> result) {

    }

    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity entity) {

    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, so no window is attached to a
        // finishing or destroyed activity.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissal goes through a static method, so it needs no activity reference and no alive
        // check.
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle extras) {
        // Builds an explicit intent for clz. A null extras bundle just starts it without extras.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (extras != null)
            intent.putExtras(extras);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // finish() is the contract's way of closing this screen.
        finish();
    }
}
