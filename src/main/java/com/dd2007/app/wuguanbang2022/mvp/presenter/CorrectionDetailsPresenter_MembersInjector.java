/*
 * Static setters that assign the four injected dependencies directly to a
 * CorrectionDetailsPresenter's package-visible fields. CorrectionDetailsPresenter_Factory.get()
 * calls them right after construction, and they live in the presenter's package so they can reach
 * those fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CorrectionDetailsPresenter_MembersInjector {
  public static void injectMErrorHandler(CorrectionDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is the handler each ErrorHandleSubscriber in the presenter is built from; onDestroy
    // later resets it to null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CorrectionDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CorrectionDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CorrectionDetailsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
