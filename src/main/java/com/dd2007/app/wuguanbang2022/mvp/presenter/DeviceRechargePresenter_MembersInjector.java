/*
 * Writes each dependency straight into a DeviceRechargePresenter's package-private field, which
 * only works from the same package. Each method is a plain assignment with no null check, and it
 * replaces any earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceRechargePresenter_MembersInjector {
  public static void injectMErrorHandler(DeviceRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DeviceRechargePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DeviceRechargePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DeviceRechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
