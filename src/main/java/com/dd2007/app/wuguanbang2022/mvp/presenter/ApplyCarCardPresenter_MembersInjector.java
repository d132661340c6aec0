/*
 * Sets ApplyCarCardPresenter's four injected fields by direct assignment, which the
 * package-private fields allow. Each call replaces the previous value outright, and nothing checks
 * for null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyCarCardPresenter_MembersInjector {
  public static void injectMErrorHandler(ApplyCarCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ApplyCarCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ApplyCarCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ApplyCarCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
