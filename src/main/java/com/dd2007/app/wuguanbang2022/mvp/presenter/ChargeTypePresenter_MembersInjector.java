/*
 * Static setters that each store one collaborator in a ChargeTypePresenter's package-visible
 * field: error handler, application, image loader or app manager. ChargeTypePresenter_Factory
 * calls them after building the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargeTypePresenter_MembersInjector {
  public static void injectMErrorHandler(ChargeTypePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the argument as given, null included; repeated calls overwrite it. The remaining
    // setters behave identically.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChargeTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChargeTypePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChargeTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
