/*
 * Home search screen that supplies its layout, gets its presenter injected, and answers the
 * presenter's view callbacks for loading, messages, navigation and closing. initData calls
 * initListener, and both initListener and the refresh callback have empty bodies.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerHomeSearchComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.HomeSearchContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.HomeSearchPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements HomeSearchContract.View {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this layout id as the screen's content.
        return R.layout.activity_home_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide component, with this activity as the
        // view, and then injects the activity's fields, including the presenter.
        DaggerHomeSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();

    }
    @Override
    public void showLoading() {

        // The liveness check keeps the dialog from being shown on a finishing or destroyed
        // activity, where adding a window can fail.
        if (ActivityUtils.isActivityAlive(this)) {

            LoadingDialog.getInstance(this).show();

        }

    }

    @Override
    public void hideLoading() {

        // Dismisses through a static call, so it needs no reference to the instance that
        // showLoading obtained.
        LoadingDialog.dialogDismiss();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding on pause keeps a loading dialog from staying up after the user leaves this
        // screen.
        hideLoading();
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(this,clazz);
        // Extras are attached only when a bundle is given; with a null bundle the class is
        // launched with no extras.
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
    public void initListener(){

    }

    @Override
    public void onRefreshing() {

    }

}
