/*
 * Assigns each of OneCardPresenter's four injected fields through its own static method, relying
 * on those fields being package-private in this package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OneCardPresenter_MembersInjector {
  public static void injectMErrorHandler(OneCardPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites any previous value; null is accepted and stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OneCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OneCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OneCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
