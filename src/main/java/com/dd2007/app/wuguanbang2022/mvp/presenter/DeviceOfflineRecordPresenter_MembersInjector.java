/*
 * Static setters that write each injected dependency straight into a
 * DeviceOfflineRecordPresenter's package-private field. The factory calls all four in turn after
 * constructing the presenter, and each setter simply overwrites its field with the value it is
 * given.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceOfflineRecordPresenter_MembersInjector {
    public static void injectMErrorHandler(DeviceOfflineRecordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DeviceOfflineRecordPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(DeviceOfflineRecordPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DeviceOfflineRecordPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
