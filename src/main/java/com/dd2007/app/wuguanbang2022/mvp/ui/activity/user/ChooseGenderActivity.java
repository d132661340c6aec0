/*
 * Lets the user set their gender and sends the choice to the server through the shared
 * UserPresenter. initData reads the current value from the "Gender" extra and marks either the
 * female or the male icon. initListener then makes each icon a button that calls updateSex with
 * "1" for female or "0" for male, plus the logged-in user's id. Of the UserContract.View
 * callbacks, only userInfo does anything, storing the user it receives in AppInfo; showMessage and
 * the menu, version and unread-count callbacks are empty.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerUserComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.UserPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 性别选择界面
 */
public class ChooseGenderActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_select_male)
    ImageView cb_select_male;
    @BindView(R.id.iv_select_female)
    ImageView cb_select_female;

    /**
     * 1 means female; any other value, including the default 0 when the extra is absent, marks
     * male.
     */
    private int intGender;//传过来的类型标志

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_gender; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("性别");
        intGender = getIntent().getIntExtra("Gender", 0);
        if(intGender==1){
            // Only one icon is set to the selected image; the other keeps whatever image the
            // layout gives it.
            cb_select_female.setImageDrawable(getResources().getDrawable(R.drawable.icon_ys_yes));
        }else{
            cb_select_male.setImageDrawable(getResources().getDrawable(R.drawable.icon_ys_yes));
        }
        initListener();
    }

    /**
     * 点击事件写在这里面
     */
    public void initListener() {
        // Uses ButterKnife's debouncing listener directly, so a rapid double tap sends only one
        // request.
        cb_select_female.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The user id is read at tap time, so a login entity must be present when the icon
                // is tapped.
                mPresenter.updateSex("1",MyApplication.getInstance().getLoginEntity().getUserId());
            }
        });

        cb_select_male.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mPresenter.updateSex("0",MyApplication.getInstance().getLoginEntity().getUserId());
            }
        });
    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(String message) {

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
        // Closes any loading dialog when the screen is paused, so it is not left over the next
        // screen.
        hideLoading();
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
    public void appGetUserMenu(List<String> menuCodes) {

    }

    @Override
    public void userInfo(UserEntity user) {
        //存到缓存中
        AppInfo.setUserEntity(user);
    }

    @Override
    public void checkVersion(UpdateEntity data) {

    }

    @Override
    public void getNoReadNum(boolean isBill) {

    }
}
