/*
 * Static setters that write the four package-access injected fields of an existing
 * ChargingItemListPresenter. They work because both classes share this package, and the factory
 * calls all four right after the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingItemListPresenter_MembersInjector {
  public static void injectMErrorHandler(
      ChargingItemListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ChargingItemListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ChargingItemListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChargingItemListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
