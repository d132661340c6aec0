/*
 * Shows and edits the signed-in user's profile. initData asks the presenter for user info and does
 * so again on every restart. The userInfo callback caches the entity in getEntity and AppInfo and
 * fills the avatar and text fields. A single click handler routes to the avatar, password,
 * account-logout, gender and web pages, or confirms logout. The avatar and gender actions do
 * nothing until a profile has loaded. A switch persists the isGeXingHua flag through
 * BaseApplication.getMv().
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerUserComponent;
import com.dd2007.app.wuguanbang2022.di.component.UserComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.UserPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.AccountLogoutActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.ForgetPasswordActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.QuitPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页面
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View, View.OnClickListener {

    /**
     * Null until the first non-empty userInfo result. The avatar and gender clicks check it before
     * use.
     */
    private UserEntity getEntity;

    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;//头像
    @BindView(R.id.tv_edit_user_name)
    TextView tv_edit_user_name;//姓名
    @BindView(R.id.tv_edit_user_sex)
    TextView tv_edit_user_sex;//性别

    @BindView(R.id.tv_edit_user_work)
    TextView tv_edit_user_work;//角色

    @BindView(R.id.tv_edit_user_branch)
    TextView tv_edit_user_branch;//部门

    @BindView(R.id.tv_edit_user_account)
    TextView tv_edit_user_account;//手机号


    @BindView(R.id.switch_isOpen_gexinghua)
    Switch switch_isOpen_gexinghua;//显示个性化


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请注执行注解 Compile 一下或者重新 rebuild 项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("编辑资料");
        // The result arrives asynchronously in userInfo(UserEntity).
        mPresenter.userInfo();
        // The stored value is applied before the listener is attached, so restoring it does not
        // trigger a write-back.
        switch_isOpen_gexinghua.setChecked(BaseApplication.getMv().decodeBool("isGeXingHua"));
        switch_isOpen_gexinghua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is persisted at once under the same key it is read from.
                BaseApplication.getMv().encode("isGeXingHua", isChecked);
            }
        });
    }

    @Override
    public void onRefreshing() {

    }
    @Override
    protected void onRestart() {
        // Reloads the profile when returning to this screen, so the page shows changes made
        // elsewhere.
        super.onRestart();
        //刷新个人资料
        mPresenter.userInfo();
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
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves all seven ids. The switch below dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_user_icon,//头像
            R.id.tv_quit, //退出登录
            R.id.ll_edit_paypwd,//修改密码
            R.id.ll_logout,//注销账号
            R.id.ll_edit_user_sex, //修改性别
            R.id.tv_xieyi, //用户协议
            R.id.tv_yinsi,//隐私政策
    })
    @Override
    public void onClick(View v) {
        // A fresh bundle is built for each click. Cases that pass nothing still send it empty.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_user_icon://修改头像
                // Needs a loaded profile. Passes the avatar URL as a one-item list along with the
                // user id and sex.
                if (DataTool.isNotEmpty(getEntity)){
                    ArrayList<String> url = new ArrayList<>();
                    url.add(getEntity.getAvatar());
                    bundle.putStringArrayList("imageUrlList",url);
                    bundle.putBoolean("user",true);
                    bundle.putString("userId",getEntity.getUserId());
                    bundle.putInt("gender",getEntity.getSex());
                    launchActivity(ImageShowActivity.class,bundle);
                }
                break;
            case R.id.ll_edit_paypwd://修改密码
                // Opens the password screen with the "user" flag set to true.
                bundle.putBoolean("user",true);
                launchActivity(ForgetPasswordActivity.class,bundle);
                break;
            case R.id.ll_logout://注销账号
                launchActivity(AccountLogoutActivity.class, bundle);
                break;
            case R.id.ll_edit_user_sex://修改性别
                if (DataTool.isNotEmpty(getEntity)){
                    // Sends the current sex under the key "Gender".
                    bundle.putInt("Gender",getEntity.getSex());
                    launchActivity(ChooseGenderActivity.class,bundle);
                }
                break;
            case R.id.tv_xieyi: //用户协议
                // Opens the user agreement page in WebDDActivity, with the address passed under
                // "wy_url".
                bundle.putString("wy_url", "https://cos.app.example/commenPage/userAgreement.html?appType=DDY");
                launchActivity(WebDDActivity.class,bundle);
                break;
            case R.id.tv_yinsi: //隐私政策
                bundle.putString("wy_url","https://cos.app.example/commenPage/privacyPolicy.html?appType=DDY");
                launchActivity(WebDDActivity.class,bundle);
                break;
            case R.id.tv_quit:
                // On confirm, shows the loading dialog and calls logout on the application.
                QuitPop quitPop = new QuitPop(this, "","", new QuitPop.OnQuitPopListener() {
                    @Override
                    public void onQuitPopListener() {
                        showLoading();
                        MyApplication.getInstance().logout();
                    }
                });
                quitPop.setPopupGravity(Gravity.BOTTOM);
                quitPop.showPopupWindow();
                // Taps outside the popup dismiss it.
                quitPop.setOutSideDismiss(true);
                break;
        }
    }

    //用户信息
    @Override
    public void userInfo(UserEntity userEntity) {
        // An empty result is ignored, so the last loaded profile stays on screen.
        if (DataTool.isNotEmpty(userEntity)) {
            getEntity = userEntity;
            AppInfo.setUserEntity(userEntity);
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfigImpl.Builder image = ImageConfigImpl.builder();
            // If the avatar fails to load, sex 1 shows the female icon and any other value shows
            // the male icon. The image is cropped to a circle and cross-faded.
            image.errorPic(userEntity.getSex() == 1 ? R.drawable.icon_user_female : R.drawable.icon_user_male);
            image.isCircle(true);
            image.isCrossFade(true);
            image.url(userEntity.getAvatar());
            image.imageView(iv_user_icon);
            imageLoader.loadImage(this, image.build());
            //手机号
            tv_edit_user_account.setText(userEntity.getAccount());
            //姓名
            tv_edit_user_name.setText(userEntity.getRealName());
            //性别
            tv_edit_user_sex.setText(userEntity.getSexName());
            //部门
            tv_edit_user_branch.setText(userEntity.getDeptName());
            //角色
            tv_edit_user_work.setText(userEntity.getRoleName());
        }
    }

    /**
     * This contract callback takes no action on this screen, and neither do the two below.
     */
    @Override
    public void getNoReadNum(boolean infoNum) {

    }

    @Override
    public void appGetUserMenu(List<String> userMenu) {

    }
    @Override
    public void checkVersion(UpdateEntity updateEntity) {

    }
}
