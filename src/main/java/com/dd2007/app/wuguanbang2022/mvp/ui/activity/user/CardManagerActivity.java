/*
 * Shows a card's enabled or disabled state and lets the user pick one, returning the choice to the
 * calling screen as an activity result. initData reads the card passed under "card_bean" and marks
 * the matching icon. Tapping open or close updates the icons and sign, then onLeftButtonClick at
 * once packs card_bean, card_sign and card_cancel into a RESULT_OK intent and finishes. The caller
 * therefore gets a result on the first tap, with sign 0 for enable and 1 for disable.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCardManagerComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CardManagerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagerPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

public class CardManagerActivity extends BaseActivity<CardManagerPresenter> implements CardManagerContract.View{

    @BindView(R.id.SysStatusBar)
    View SysStatusBar;//状态栏
    @BindView(R.id.btnLeft)
    Button btnLeft;//左边的按钮
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.open_sign)
    ImageView openSign;
    @BindView(R.id.open)
    FrameLayout open;
    @BindView(R.id.close_sign)
    ImageView closeSign;
    @BindView(R.id.close)
    FrameLayout close;
    private OneCardEntity dataBean;

    /**
     * Stays -1 if no card arrived, so the result then reports that nothing was chosen.
     */
    private int sign=-1;//-1未操作,0启用,1禁用
    private boolean relationCancel=false;//解除关联

    @Override
    public void showLoading() {
        // Showing a dialog on a finishing or destroyed activity can fail, so the check skips it in
        // that case.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the screen leaves the foreground, so it is not left
        // showing.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one plus this view, then injects mPresenter.
        DaggerCardManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_manager; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("卡片管理");
        dataBean = (OneCardEntity) getIntent().getSerializableExtra("card_bean");
        // If the extra is missing, neither mark is changed and sign stays -1.
        if (DataTool.isNotEmpty(dataBean)){
            // Example: disableState 1 gives sign 1 and shows the close mark; any other value, such
            // as 0, gives sign 0 and shows the open mark.
            if (dataBean.getDisableState() == 1){
                sign = 1;
                closeSign.setVisibility(View.VISIBLE);
                openSign.setVisibility(View.GONE);
            }else {
                sign = 0;
                closeSign.setVisibility(View.GONE);
                openSign.setVisibility(View.VISIBLE);
            }
        }
        initListener();
    }

    public void initListener() {
    }

    @OnClick({R.id.close, R.id.open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open:
                closeSign.setVisibility(View.GONE);
                openSign.setVisibility(View.VISIBLE);
                sign = 0;
                // Passes null because onLeftButtonClick ignores its view argument; the screen
                // closes straight after the choice.
                onLeftButtonClick(null);
                break;
            case R.id.close:
                closeSign.setVisibility(View.VISIBLE);
                openSign.setVisibility(View.GONE);
                sign = 1;
                onLeftButtonClick(null);
                break;
        }
    }

    /**
     * The card is returned without being modified here, so the caller must apply card_sign to it.
     */
    public void onLeftButtonClick(View v) {
        Intent intent=new Intent();
        intent.putExtra("card_bean",dataBean);
        intent.putExtra("card_sign",sign);//-1未操作,0启用,1禁用
        // This class leaves relationCancel false, so card_cancel is sent as false.
        intent.putExtra("card_cancel",relationCancel);//是否解除关联
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefreshing() {
    }
}
