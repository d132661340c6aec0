/*
 * Holds one static setter per field dependency of CheckPresenter, each a plain assignment that
 * CheckPresenter_Factory.get calls after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckPresenter_MembersInjector {
  /**
   * The argument is stored without a null check, and the assignment compiles only because
   * CheckPresenter's fields have package access.
   */
  public static void injectMErrorHandler(CheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CheckPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
