/*
 * Runs the login screen. initData resets the local ObjectBox store, refills the phone and password
 * fields from the key-value store returned by BaseApplication.getMv(), and builds the agreement
 * sentence with two tappable spans. A tap on the login button goes through onClick, which checks
 * the phone, the password and the agreement box in turn before quanxian MD5-hashes the password
 * and passes it to the presenter. The presenter answers through appLogin. On success, appLogin
 * replaces the stored login entity, saves the credentials and opens MainActivity. The password
 * field is written in onClick and read in appLogin, so appLogin saves whatever the last login tap
 * typed.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.dao.ObjectBox;
import com.dd2007.app.wuguanbang2022.di.component.DaggerLoginComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.LoginContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.LoginPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.CompanyRegisterActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.ForgetPasswordActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

/**
 * The presenter arrives through setupActivityComponent. LoginActivity_ViewBinding fills the
 * annotated view fields and sends the four clickable views to onClick.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.iv_login_hide_password)
    ImageView iv_login_hide_password;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.tv_login_login)
    TextView tv_login_login;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.arms_logo)
    View arms_logo;

    @BindView(R.id.cb_is_choose)
    CheckBox cb_is_choose;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;
    /**
     * Mirrors the agreement checkbox. Login is refused while this is false, and initData keeps it
     * in step with the box.
     */
    private boolean isChoose = false;
    /**
     * True means the next pwdShow call reveals the password text; each call flips it.
     */
    private boolean showPassword = true;

    /**
     * Holds the plain text typed at the last login tap, not the MD5 value sent, and appLogin
     * stores exactly this string.
     */
    private String password;
    private String phone;

    @Override
    public void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String phone, String type) {
        // On failure only the server message is shown, and the stored login, cached entities and
        // saved credentials stay untouched.
        if (baseResponse.getSuccess()) {
            // Clear the old login record and the cached project and user before putting the new
            // entity, so the store holds just this login afterwards.
            ObjectBox.getLogin().removeAll();
            AppInfo.setProjectEntity(null);
            AppInfo.setUserEntity(null);
            // initData reads these two keys back. phone comes from the presenter's callback, while
            // the password comes from the field set in onClick.
            BaseApplication.getMv().encode("loginAccount", phone);
            BaseApplication.getMv().encode("loginpPssword", password);
            ObjectBox.getLogin().put(loginEntity);
            // MainActivity is started before killMyself, which finishes every open activity rather
            // than only this one.
            launchActivity(MainActivity.class, null);
            killMyself();
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * Errors from deleting the database are only printed, so ObjectBox.init still runs and the
     * store is reopened fresh each time this screen starts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            ObjectBox.deleteDataBase();
        }catch (Exception e){
            e.printStackTrace();
        }
        ObjectBox.init(this);
        String loginAccount = BaseApplication.getMv().decodeString("loginAccount");
        String loginpPssword = BaseApplication.getMv().decodeString("loginpPssword");
        et_login_phone.setText(loginAccount);
        et_login_password.setText(loginpPssword);
        // A saved password is written only after a successful login, and in this code that
        // requires the ticked box, so its presence pre-ticks the box and sets isChoose directly.
        if (DataTool.isNotEmpty(loginpPssword)){
            isChoose = true;
            cb_is_choose.setChecked(true);

        }
        MyApplication.getInstance().setLoginEntity(null);
        // The listener is registered after the programmatic setChecked call, which is why isChoose
        // is assigned by hand just above.
        cb_is_choose.setOnCheckedChangeListener((buttonView, isChecked) ->  isChoose =  isChecked );

        // The spans are placed with indexOf, so the sentence must keep both privacyName and the
        // privacy-policy words; otherwise indexOf gives -1 and setSpan throws. For example, the
        // prefix before privacyName is 9 characters, so the first span runs from 9 to 9 +
        // privacyName.length(), the app name plus 4.
        String privacyName = getString(R.string.app_name) + "用户协议";
        String content = "登录即代表您已同意"+ privacyName + "、隐私政策并授权使用您的点生活账号信息。";
        SpannableString spannableString = new SpannableString(content);
        // Tapping the user-agreement words opens WebDDActivity with the page address under the
        // "wy_url" key.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("wy_url" , "https://static.example/commenPage/userAgreement.html?appType=DDY");
                launchActivity( WebDDActivity.class,bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is removed here; the colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        ClickableSpan clickableSpan2= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("wy_url" , "https://static.example/commenPage/privacyPolicy.html?appType=DDY");
                launchActivity(WebDDActivity.class,bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        //协议颜色
        int colorPrimary = BaseApplication.getContext().getResources().getColor(R.color.colorPrimary);
        spannableString.setSpan(clickableSpan,content.indexOf(privacyName),content.indexOf(privacyName) + privacyName.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorPrimary), content.indexOf(privacyName),content.indexOf(privacyName) + privacyName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // indexOf returns the first occurrence, and the sentence contains the privacy-policy words
        // once, after privacyName.
        int indexOf = content.indexOf("隐私政策");
        spannableString.setSpan(clickableSpan2,indexOf,indexOf + "隐私政策".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorPrimary), indexOf,indexOf + "隐私政策".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // neither page would open.
        txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        txt_protocol.setText(spannableString);

    }

    @Override
    public void onRefreshing() {
    }

    /**
     * Swaps the field between plain and masked display and switches the eye icon to match. In both
     * branches the cursor is put back at the end of the text after the swap.
     */
    public void pwdShow() {
        if (showPassword) {
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_login_password.setSelection(et_login_password.getText().length());
            iv_login_hide_password.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_show_pwd));
            showPassword = !showPassword;
        } else {
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_login_password.setSelection(et_login_password.getText().length());
            iv_login_hide_password.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_hide_pwd));
            showPassword = !showPassword;
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while this activity is alive, so a finishing screen never opens
        // one.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog on pause, so it is not left showing over the next screen started from
        // here.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        ActivityUtils.finishAllActivities();
    }

    @OnClick({R.id.iv_login_hide_password, R.id.tv_login_forget_password, R.id.tv_login_login, R.id.tv_login_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_hide_password:
                pwdShow();
                break;
            case R.id.tv_login_forget_password:
                launchActivity( ForgetPasswordActivity.class , null);
                break;
            // Empty input is checked first, which keeps phone.charAt(0) from failing.
            // "21234567890" is rejected at the first character, "1234567890" fails the 11-length
            // check, and "13800000000" passes both.
            case R.id.tv_login_login:
                phone = et_login_phone.getText().toString();
                password = et_login_password.getText().toString();
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                } else if (phone.charAt(0) != '1') {
                    showMessage("请输入正确的手机号码");
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                } else if ("".equals(password)) {
                    showMessage("请输入密码");
                }
                else if (!isChoose){
                    showMessage("请同意底部用户协议");
                }    else {
                    // phone and password are assigned above before this call, so the later
                    // appLogin callback can save them.
                    quanxian( phone , password);
                }
                break;
            case R.id.tv_login_register:
                launchActivity( CompanyRegisterActivity.class, null);
                break;
        }
    }

    /**
     * Only the MD5 hash of the password reaches the presenter, together with the fixed "other"
     * value as the third argument.
     */
    private void quanxian(String phone, String password) {
        String encodeToMD5 = ArmsUtils.encodeToMD5(password);
        mPresenter.appLogin(phone , encodeToMD5, "other");
    }
}
