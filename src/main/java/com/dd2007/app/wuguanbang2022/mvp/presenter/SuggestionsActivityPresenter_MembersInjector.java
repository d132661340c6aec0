/*
 * Static helpers that assign the error handler, application, image loader and app manager into a
 * SuggestionsActivityPresenter's fields, one per call.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestionsActivityPresenter_MembersInjector {

    /**
     * The value set here is what send and batchUpload pass to their subscribers, so it must be set
     * before either is called.
     */
    public static void injectMErrorHandler(SuggestionsActivityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SuggestionsActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SuggestionsActivityPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SuggestionsActivityPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
