/*
 * Static setters that write each injected dependency straight into AddDevicePresenter's
 * package-private fields, which is why those fields are not private and why this class sits in the
 * presenter's package. AddDevicePresenter_Factory calls all four right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDevicePresenter_MembersInjector {
  public static void injectMErrorHandler(AddDevicePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddDevicePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddDevicePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddDevicePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
