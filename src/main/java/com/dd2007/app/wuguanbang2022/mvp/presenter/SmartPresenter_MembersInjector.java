/*
 * Static helpers that assign a SmartPresenter's four collaborators (error handler, application,
 * image loader, app manager) straight into its fields, one field per call, for use after the
 * instance is constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmartPresenter_MembersInjector {

    /**
     * Each call overwrites the field unconditionally, so passing null clears it, and calling twice
     * keeps only the last value.
     */
    public static void injectMErrorHandler(SmartPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SmartPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SmartPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SmartPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
