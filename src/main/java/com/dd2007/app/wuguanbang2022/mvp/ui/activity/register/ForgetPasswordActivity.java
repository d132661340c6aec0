/*
 * Handles two password flows on one screen, chosen by the boolean "user" extra: resetting a
 * forgotten password with an SMS code, or changing the logged-in user's password with the old one.
 * initView picks the layout and sets isUser, which initData and the click handler then read to
 * lock the phone field, switch prompts and choose the request. The get-code button asks the
 * presenter to send a code, and the sendSmsCode callback starts a 60-second countdown on that
 * button. The submit button validates the fields in a fixed order and sends either updatePassword
 * or resetPasswordPhone. Three eye icons each flip one field between hidden and plain text.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerForgetPasswordComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ForgetPasswordPresenter;
import com.dd2007.app.wuguanbang2022.view.TimeCount;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View, View.OnClickListener {

    @BindView(R.id.et_forget_password_phone)
    EditText et_forget_password_phone;

    @BindView(R.id.et_forget_password_code)
    EditText et_forget_password_code;

    /**
     * Despite its prefix this is an icon; it toggles the code field, which holds the old password
     * in user mode.
     */
    @BindView(R.id.tv_forget_password_phone_pwd_show)
    ImageView tv_forget_password_phone_pwd_show;

    @BindView(R.id.tv_forget_password_phone_get_code)
    TextView tv_forget_password_phone_get_code;

    @BindView(R.id.et_forget_password_new_pwd)
    EditText et_forget_password_new_pwd;

    @BindView(R.id.iv_forget_password_new_pwd_show)
    ImageView iv_forget_password_new_pwd_show;

    @BindView(R.id.et_forget_password_get_pwd)
    EditText et_forget_password_get_pwd;

    @BindView(R.id.iv_forget_password_get_pwd)
    ImageView iv_forget_password_get_pwd;


    /**
     * Set only in initView; false means the forgotten-password flow.
     */
    private boolean isUser = false;
    private TimeCount timeCount;

    /**
     * Each flag is true while its field is hidden, so the first tap on the matching icon reveals
     * the text.
     */
    private boolean showNewPassword = true;
    private boolean showGetPassword = true;
    private boolean showYuanShiPassword=true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The mode needs the extra to be present and true; any other case falls back to the
        // forgotten-password layout.
        if (getIntent().hasExtra("user") && getIntent().getBooleanExtra("user", false)) {
            isUser = true;
            return R.layout.activity_forget_password_user;
        }
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on initView having already set isUser, since the title and the phone lock depend
        // on it.
        if (isUser) {
            setTopTitle("修改登录密码");
            // The phone is locked to the logged-in account only when both the login entity and its
            // account are non-empty; otherwise it stays editable.
            if (DataTool.isNotEmpty(MyApplication.getInstance().getLoginEntity()) && DataTool.isNotEmpty(MyApplication.getInstance().getLoginEntity().getAccount())) {
                et_forget_password_phone.setEnabled(false);
                et_forget_password_phone.setText(MyApplication.getInstance().getLoginEntity().getAccount());
                et_forget_password_phone.setTextColor(getResources().getColor(R.color.color333));
            }

        }
        // A total of 60000 ms with a 1000 ms step gives a 60-tick countdown on the get-code
        // button; it is built here so that sendSmsCode can start it.
        timeCount = new TimeCount(this, 60000, 1000, tv_forget_password_phone_get_code);
        initListener();
    }

    @Override
    public void onRefreshing() {

    }

    public void initListener() {

    }

    @Override
    public void sendSmsCode() {
        // Runs as the presenter's callback, so the countdown begins only after the send request
        // reports back, not on the tap itself.
        timeCount.start();
    }


    @Override
    public void showLoading() {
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
        // Calls the timer's onFinish hook when leaving the screen, then hides any loading dialog.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.onFinish();
        }
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The back icon and the submit button are wired here by id, although neither is a bound field.
     */
    @OnClick({R.id.iv_forget_password_black, R.id.tv_forget_password_phone_pwd_show,
            R.id.tv_forget_password_phone_get_code, R.id.tv_forget_password_success,
            R.id.iv_forget_password_new_pwd_show, R.id.iv_forget_password_get_pwd})
    @Override
    public void onClick(View view) {
        // Values are read untrimmed before the switch, so spaces count toward the length checks
        // below.
        String phone = et_forget_password_phone.getText().toString();
        String code = et_forget_password_code.getText().toString();
        String password = et_forget_password_new_pwd.getText().toString();
        String getPassword = et_forget_password_get_pwd.getText().toString();

        switch (view.getId()) {
            case R.id.iv_forget_password_black:
                killMyself();
                break;

            case R.id.iv_forget_password_new_pwd_show:
                newPwdShow();
                break;

            case R.id.iv_forget_password_get_pwd:
                getPwdShow();
                break;

            case R.id.tv_forget_password_phone_pwd_show:
                yuanShiPassword();
                break;


            case R.id.tv_forget_password_phone_get_code:
                // Sending a code checks only for empty input and a length of 11. For example,
                // "23456789012" gets a code request here, but submit rejects it because it does
                // not start with '1'.
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                mPresenter.sendSmsCode(map);
                break;


            // Checks run in this order and stop at the first failure: phone empty, first digit,
            // length, code or old password, new password empty, length 6 to 20, confirmation
            // empty, then match. For example, a new password "abc12" has length 5 and stops at the
            // length prompt.
            case R.id.tv_forget_password_success:
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                    return;
                } else if (phone.charAt(0) != '1') {
                    showMessage("请输入正确的手机号码");
                    return;
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                    return;
                } else if ("".equals(code)) {
                    // The same field means the old password in user mode and the SMS code
                    // otherwise, so only the prompt changes.
                    if (isUser) {
                        showMessage("请输入原始密码");
                    } else {
                        showMessage("请输入验证码");
                    }
                    return;
                } else if ("".equals(password)) {
                    showMessage("请输入新密码");
                    return;
                } else if (password.length() < 6 || password.length() > 20) {
                    showMessage("请输入6~20位字母和数字组合的密码");
                    return;
                } else if ("".equals(getPassword)) {
                    showMessage("请输入确认密码");
                    return;
                } else if (!password.equals(getPassword)) {
                    showMessage("两次密码不一致，请重新输入");
                    return;
                }

                // Request parameters start from the map BaseMap supplies, then get the
                // mode-specific key plus the shared phone and password keys.
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                // userId is added only when the login entity has one. The code field's value goes
                // under oldPassword in user mode and under code otherwise.
                if (isUser) {
                    if (DataTool.isNotEmpty(MyApplication.getInstance().getLoginEntity().getUserId())) {
                        baseMap.put("userId", MyApplication.getInstance().getLoginEntity().getUserId());
                    }

                    baseMap.put("oldPassword", code);
                } else {
                    baseMap.put("code", code);
                }
                baseMap.put("phone", phone);
                baseMap.put("newPassword", password);
                baseMap.put("newPassword1", getPassword);
                // Both modes send the same validated map to different requests: updatePassword for
                // the logged-in user, resetPasswordPhone for the SMS flow.
                if (isUser) {
                    mPresenter.updatePassword(baseMap);
                } else {
                    mPresenter.resetPasswordPhone(baseMap);
                }
                break;
        }
    }

    /**
     * Toggles the confirmation field: the flag decides which transformation and icon apply, then
     * flips for the next tap. The selection call puts the cursor back at the end of the text.
     */
    public void getPwdShow(){
        if (showGetPassword) {
            et_forget_password_get_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_forget_password_get_pwd.setSelection(et_forget_password_get_pwd.getText().length());
            iv_forget_password_get_pwd.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_show_pwd));
        } else {
            et_forget_password_get_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_forget_password_get_pwd.setSelection(et_forget_password_get_pwd.getText().length());
            iv_forget_password_get_pwd.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_hide_pwd));
        }

        showGetPassword = !showGetPassword;
    }

    /**
     * Same toggle for the new password field, driven by showNewPassword.
     */
    public void newPwdShow() {
        if (showNewPassword) {
            et_forget_password_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_forget_password_new_pwd.setSelection(et_forget_password_new_pwd.getText().length());
            iv_forget_password_new_pwd_show.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_show_pwd));
        } else {
            et_forget_password_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_forget_password_new_pwd.setSelection(et_forget_password_new_pwd.getText().length());
            iv_forget_password_new_pwd_show.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_hide_pwd));
        }
        showNewPassword = !showNewPassword;
    }

    /**
     * Same toggle for the code or old password field, driven by showYuanShiPassword.
     */
    public void yuanShiPassword(){
        if (showYuanShiPassword) {
            et_forget_password_code.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_forget_password_code.setSelection(et_forget_password_code.getText().length());
            tv_forget_password_phone_pwd_show.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_show_pwd));
        } else {
            et_forget_password_code.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_forget_password_code.setSelection(et_forget_password_code.getText().length());
            tv_forget_password_phone_pwd_show.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_hide_pwd));
        }
        showYuanShiPassword = !showYuanShiPassword;
    }
}
