/*
 * Assigns CallSuperPresenter's four package-access fields one by one. It has to stay in the same
 * package to reach them.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallSuperPresenter_MembersInjector {
  /**
   * Plain assignment: a null argument leaves the field null, and a second call replaces the
   * earlier value.
   */
  public static void injectMErrorHandler(CallSuperPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CallSuperPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CallSuperPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CallSuperPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
