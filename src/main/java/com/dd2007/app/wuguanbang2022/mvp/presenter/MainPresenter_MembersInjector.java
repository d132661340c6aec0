/*
 * Writes the four framework dependencies into a MainPresenter's package-visible fields, one static
 * method per field; MainPresenter_Factory calls all four right after constructing the presenter
 * and before returning it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector {
  public static void injectMErrorHandler(MainPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the handler that each later request subscriber in MainPresenter is built with.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
