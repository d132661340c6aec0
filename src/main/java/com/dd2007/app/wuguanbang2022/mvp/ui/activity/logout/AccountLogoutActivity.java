/*
 * Runs the SMS check that comes before account cancellation. Tapping the get-code view checks that
 * the phone field is non-empty and exactly 11 characters, then passes the number to the
 * presenter's sendSmsCode. The next-step view runs the same checks, also requires a non-empty
 * code, then calls the presenter's checkSmsCode. The contract callback sendSmsCode() starts the
 * 60-second countdown on the get-code view. The callback checkSmsCode() opens
 * CancellationAccountActivity and finishes this screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountLogoutComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountLogoutPresenter;
import com.dd2007.app.wuguanbang2022.view.TimeCount;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.Map;

public class AccountLogoutActivity extends BaseActivity<AccountLogoutPresenter> implements AccountLogoutContract.View, View.OnClickListener {

    /**
     * Countdown for the get-code view. It is created in initData, so it is null before then, which
     * is why onPause checks it first.
     */
    TimeCount timeCount;
    @BindView(R.id.et_forget_password_phone)
    EditText et_forget_password_phone;
    @BindView(R.id.et_forget_password_code)
    EditText et_forget_password_code;
    @BindView(R.id.tv_forget_password_phone_get_code)
    TextView tv_forget_password_phone_get_code;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter. This
        // must run before any click handler uses mPresenter.
        DaggerAccountLogoutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id, so the view fields are bound only after this
        // returns.
        return R.layout.activity_account_logout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The countdown runs for 60 * 1000 = 60000 ms and ticks every 1000 ms, so it gives 60
        // ticks on the get-code TextView.
        timeCount = new TimeCount(this, 60 * 1000, 1000, tv_forget_password_phone_get_code);
        initListener();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed, because a dialog cannot
        // attach to a window that is gone.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Static dismiss, so this call does not depend on which screen showed the dialog.
        LoadingDialog.dialogDismiss();
    }

    /**
     * 提示语
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is built.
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
        // Extras are copied only when non-null, so passing null just starts the class.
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

    }

    @Override
    public void sendSmsCode() {
        // Relies on initData having created timeCount before this callback arrives.
        timeCount.start();// 开始计时
    }

    @Override
    public void checkSmsCode() {
        // Starts the next screen first and then finishes this one, so Back from the next screen
        // skips the verification step.
        launchActivity(CancellationAccountActivity.class, null);
        killMyself();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs the countdown's finish handler whenever the screen is paused, as long as the
        // countdown exists.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.onFinish();
        }
        hideLoading();
    }

    @Override
    public void onRefreshing() {

    }

    @OnClick({R.id.tv_forget_password_phone_get_code, R.id.iv_forget_password_black, R.id.tv_forget_password_success})
    public void onClick(View view) {
        // Both fields are read on every click, including Back, even though only the two submit
        // branches use them.
        String phone = et_forget_password_phone.getText().toString();
        String code = et_forget_password_code.getText().toString();
        switch (view.getId()) {
            // 返回
            case R.id.iv_forget_password_black:
                killMyself();
                break;
            // 获取验证码
            case R.id.tv_forget_password_phone_get_code:
                // Input is not trimmed. A single space passes the empty check but fails the length
                // check, and a 10-character entry fails with the second message.
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                } else {
                    // The presenter receives the map from BaseMap with "mobile" added to it.
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("mobile", phone);
                    mPresenter.sendSmsCode(baseMap);
                }
                break;
            // 下一步
            case R.id.tv_forget_password_success:
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                } else if (DataTool.isEmpty(code)) {
                    showMessage("请输入验证码");
                } else {
                    // Phone and code go to the presenter as separate arguments, not through
                    // BaseMap.
                    mPresenter.checkSmsCode(phone, code);
                }
                break;
        }
    }
}
