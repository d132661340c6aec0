/*
 * Static setters that write each injected dependency straight into a
 * DeviceDetailsRecordPresenter's package-private field. The factory's get() calls all four
 * immediately after construction, and each setter simply replaces whatever value the field held
 * before.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceDetailsRecordPresenter_MembersInjector {
    public static void injectMErrorHandler(DeviceDetailsRecordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DeviceDetailsRecordPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(DeviceDetailsRecordPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DeviceDetailsRecordPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
