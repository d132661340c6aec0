/*
 * Static setters that AddTaskPresenter_Factory.get() calls after construction to fill an
 * AddTaskPresenter's error handler, application, image loader and app manager. Each copies its
 * argument straight into the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTaskPresenter_MembersInjector {

    /**
     * Null or a repeated assignment is accepted; the last value written wins.
     */
    public static void injectMErrorHandler(AddTaskPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }


    public static void injectMApplication(AddTaskPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    public static void injectMImageLoader(AddTaskPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }


    public static void injectMAppManager(AddTaskPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
