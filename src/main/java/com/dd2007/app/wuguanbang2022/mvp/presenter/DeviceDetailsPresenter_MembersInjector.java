/*
 * Static setters that write each injected dependency straight into a DeviceDetailsPresenter's
 * package-private field. The factory calls all four right after constructing the presenter, and
 * each setter simply overwrites its field with the value it is given.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceDetailsPresenter_MembersInjector {
    public static void injectMErrorHandler(DeviceDetailsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DeviceDetailsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(DeviceDetailsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DeviceDetailsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
