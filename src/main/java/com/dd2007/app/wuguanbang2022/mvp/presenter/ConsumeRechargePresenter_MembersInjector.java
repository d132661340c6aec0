/*
 * Assigns injected values to a ConsumeRechargePresenter's package-private fields, with one static
 * method per field. The factory calls all four in order right after construction, and each method
 * just stores the value it is given.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeRechargePresenter_MembersInjector {
  public static void injectMErrorHandler(ConsumeRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConsumeRechargePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConsumeRechargePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConsumeRechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
