/*
 * Shows the cancellation agreement as a static page, using its own layout and the title "账号注销". It
 * binds no views and handles no clicks. All contract callbacks are empty, so the injected
 * presenter is not used by anything here. Only loading-dialog handling and navigation helpers are
 * active.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountLogoutComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountLogoutPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 设置 - 注销账号 - 注销协议
 */
public class CancellationAccountXieYiActivity extends BaseActivity<AccountLogoutPresenter> implements AccountLogoutContract.View, View.OnClickListener {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same component and presenter type as the other cancellation screens, only to
        // satisfy the base class.
        DaggerAccountLogoutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_cancellation_account_xieyi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set after the base class has inflated the layout.
        setTopTitle("账号注销");
        initListener();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The dialog is shown only while this activity is still alive.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // The static dismiss closes the shared dialog whichever screen opened it.
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Prevents a loading dialog from staying open after the user leaves.
        hideLoading();
    }

    /**
     * 提示语
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳入新页面
     */
    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle extras) {
        // Extras are attached only when non-null.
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
        // Finishing returns the user to the cancellation screen that opened this one.
        finish();
    }

    public void initListener() {

    }

    /**
     * None of the contract callbacks below is used by this screen.
     */
    @Override
    public void logoff() {

    }

    @Override
    public void sendSmsCode() {

    }

    @Override
    public void checkSmsCode() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onClick(View v) {
    }
}
