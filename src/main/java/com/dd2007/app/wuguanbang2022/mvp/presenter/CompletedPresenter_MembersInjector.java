/*
 * Assigns injected values to a CompletedPresenter's package-private fields, with one static method
 * per field; the factory calls all four right after construction. Each method only stores the
 * given value and makes no checks.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompletedPresenter_MembersInjector {
  public static void injectMErrorHandler(CompletedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CompletedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CompletedPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CompletedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
