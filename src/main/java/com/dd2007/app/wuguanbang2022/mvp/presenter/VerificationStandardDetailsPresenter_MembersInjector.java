/*
 * Static setters that assign each of the four package-private fields of a
 * VerificationStandardDetailsPresenter, which is why they sit in the same package; the factory
 * calls them once, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationStandardDetailsPresenter_MembersInjector {
  /**
   * Whatever is set here becomes the RxErrorHandler that every later request subscriber is built
   * with.
   */
  public static void injectMErrorHandler(VerificationStandardDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VerificationStandardDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VerificationStandardDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VerificationStandardDetailsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
