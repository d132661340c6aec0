/*
 * Shows the cancellation warnings and submits the cancellation request. The six warning strings
 * are listed in a RecyclerView. The agreement checkbox keeps isChoose in sync through its
 * listener. Tapping closeButton calls the presenter's logoff only when type is 1 and the box is
 * checked; otherwise it shows a prompt. When the logoff() callback arrives, the screen switches to
 * a success state: the status icon, title and content are set and shown, and the checkbox area,
 * list and button are hidden. Tapping tv_xieyi opens the agreement screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountLogoutComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountLogoutPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CancellationAccountAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;

/**
 * 设置 - 注销账号
 */
public class CancellationAccountActivity extends BaseActivity<AccountLogoutPresenter> implements AccountLogoutContract.View, View.OnClickListener {

    @BindView(R.id.txt_application_status_icon)
    ImageView txt_application_status_icon;
    @BindView(R.id.txt_application_status)
    TextView txt_application_status;
    @BindView(R.id.txt_application_content)
    TextView txt_application_content;
    @BindView(R.id.rv_application)
    RecyclerView rv_application;
    @BindView(R.id.closeButton)
    TextView closeButton;
    @BindView(R.id.cb_is_choose)
    CheckBox cb_is_choose;
    @BindView(R.id.ll_select)
    View ll_select;
    @BindView(R.id.view_light)
    View view_light;

    /**
     * Starts false, so closeButton refuses to submit until the checkbox has been ticked at least
     * once and is still checked.
     */
    private boolean isChoose = false;
    /**
     * Fixed at 1 in this class. Any other value would make closeButton do nothing at all.
     */
    private int type = 1;

    /**
     * Six warnings, shown one per row in array order.
     */
    private String[] title = {
            "身份、帐号信息等资产将清空且无法恢复",
            "帐号注销后视作你自动放弃所有权益",
            "交易记录、账户余额将清空",
            "帐号一旦被注销将不可恢复，请在操作前自行备份帐号 相关的所有信息和数据",
            "帐号注销不代表注销前的帐号行为和相关责任得到豁免 或减轻",
            "注销后，你将无法再登录点生活"
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountLogoutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_cancellation_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("申请注销");
        // This is the only place isChoose changes, so it always matches the checkbox's current
        // state.
        cb_is_choose.setOnCheckedChangeListener((buttonView, isChecked) -> isChoose = isChecked);
        rv_application.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the array as a fixed-size list, so the adapter cannot add or remove
        // rows from it.
        CancellationAccountAdapter accountAdapter = new CancellationAccountAdapter(Arrays.asList(title));
        rv_application.setAdapter(accountAdapter);
        initListener();
    }

    @OnClick({R.id.closeButton, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeButton:
                // Example: with type 1 and the box unchecked, the tap only shows the agreement
                // prompt. With the box checked, it calls mPresenter.logoff() and nothing else.
                if(type == 1){
                    if(isChoose){
                        mPresenter.logoff();
                    }else{
                        showMessage("请同意底部用户协议");
                    }
                }
                break;
            case R.id.tv_xieyi:
                // Opens the agreement screen without extras. This screen stays on the back stack.
                launchActivity(CancellationAccountXieYiActivity.class, null);
                break;
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog left open when the user leaves before a request finishes.
        hideLoading();
    }

    /**
     * 提示语
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳入新页面
     */
    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        if (extras != null)
            intent.putExtras(extras);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    public void initListener() {

    }

    @Override
    public void logoff() {
        // Switches to the success state: the icon, title and content are set and made visible.
        txt_application_status_icon.setImageResource(R.drawable.icon_cancellation_account_success);// 注销成功图标
        txt_application_status.setText("注销申请成功");// 标题
        txt_application_status.setVisibility(View.VISIBLE);
        txt_application_content.setText("将在15个工作日内受理\n若在注销期间继续登录APP则视为取消注销流程");// 内容
        txt_application_content.setVisibility(View.VISIBLE);
        // 隐藏选择区域、列表和按钮
        ll_select.setVisibility(View.GONE);
        // With the list and button gone, closeButton can no longer be tapped again on this screen.
        // view_light is left as it was.
        rv_application.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }

    /**
     * The contract requires this callback, but this screen does not use SMS.
     */
    @Override
    public void sendSmsCode() {

    }

    @Override
    public void checkSmsCode() {

    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Unused. Clicks arrive through onViewClicked, which the binding wires up.
     */
    @Override
    public void onClick(View v) {
    }
}
