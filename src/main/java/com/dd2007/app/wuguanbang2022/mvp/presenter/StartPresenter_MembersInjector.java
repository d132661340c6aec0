/*
 * Static helpers that write an error handler, the application, an image loader and the app manager
 * into a StartPresenter's package-private fields, one field per call.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPresenter_MembersInjector {

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectMErrorHandler(StartPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(StartPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(StartPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(StartPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
