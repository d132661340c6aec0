/*
 * Door-access screen that supplies its layout id and sets its title to the door-access text when
 * data is initialised.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MainSmartDoorPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 描述：门禁
 */
public class MainSmartDoorActivity extends BaseActivity<MainSmartDoorPresenter> implements MainSmartDoorContract.View{


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this id as the screen's layout.
        return R.layout.activity_main_smart_door;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("门禁");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Receives whether a door-open request succeeded.
     */
    @Override
    public void openDoor(boolean success) {

    }

    /**
     * Receives the device list together with the device type and organisation id it was requested
     * for.
     */
    @Override
    public void deviceList(MainSmartDoorEntity baseResponse, String deviceType, int orgId) {

    }
}
