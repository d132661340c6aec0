/*
 * Sets CleaningSuccessPresenter's error handler, application, image loader and app manager by
 * direct assignment to its package-private fields, which is possible because both classes share a
 * package. Each method is called once by the factory right after construction, and repeated calls
 * replace the earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningSuccessPresenter_MembersInjector {
  public static void injectMErrorHandler(CleaningSuccessPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CleaningSuccessPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CleaningSuccessPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CleaningSuccessPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
