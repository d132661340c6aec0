/*
 * Holds the static setters that PaymentPresenter_Factory calls after construction to fill the
 * presenter's four package-visible fields. Each one assigns its argument unchanged, so passing
 * null leaves that field null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentPresenter_MembersInjector {
  public static void injectMErrorHandler(PaymentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PaymentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PaymentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PaymentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
