/*
 * Static setters that place an RxErrorHandler, Application, ImageLoader and AppManager into an
 * existing AddNotesPresenter. Each one writes its argument straight into the matching field with
 * no checks, so a null is stored as given.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddNotesPresenter_MembersInjector {

    /**
     * Touches only the given instance, so calling it again simply replaces the earlier handler.
     */
    public static void injectMErrorHandler(AddNotesPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }


    public static void injectMApplication(AddNotesPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    public static void injectMImageLoader(AddNotesPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }


    public static void injectMAppManager(AddNotesPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
