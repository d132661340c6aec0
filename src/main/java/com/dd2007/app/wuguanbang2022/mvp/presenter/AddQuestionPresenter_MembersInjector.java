/*
 * Static setters used by AddQuestionPresenter_Factory.get() to fill an AddQuestionPresenter's
 * error handler, application, image loader and app manager after construction. Each assigns its
 * argument directly to the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddQuestionPresenter_MembersInjector {

    /**
     * Null or a second assignment is accepted; the last value written wins.
     */
    public static void injectMErrorHandler(AddQuestionPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }


    public static void injectMApplication(AddQuestionPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    public static void injectMImageLoader(AddQuestionPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }


    public static void injectMAppManager(AddQuestionPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
