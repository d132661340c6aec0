/*
 * Static setters that write each of the four injected fields of an existing
 * ChargingItemListItemPresenter. They can assign the fields directly because the presenter
 * declares them with package access in this same package. The factory calls all four right after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingItemListItemPresenter_MembersInjector {
  public static void injectMErrorHandler(
      ChargingItemListItemPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ChargingItemListItemPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ChargingItemListItemPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChargingItemListItemPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
