/*
 * Static setters that each write one package-visible field of a ChargingDeviceListPresenter: error
 * handler, application, image loader or app manager. The factory calls all four right after
 * constructing the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingDeviceListPresenter_MembersInjector {
  public static void injectMErrorHandler(ChargingDeviceListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is the field every request subscription reads. It is assigned without checks, so null
    // is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChargingDeviceListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChargingDeviceListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChargingDeviceListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
