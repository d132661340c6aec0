/*
 * Assigns each injected field of AccessPhotosPresenter by direct write. The factory calls these
 * right after construction, and they can run in any order since none reads another field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessPhotosPresenter_MembersInjector {
  public static void injectMErrorHandler(AccessPhotosPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccessPhotosPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccessPhotosPresenter instance, ImageLoader mImageLoader) {
    // There is no null check: whatever the provider returns is stored as is.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccessPhotosPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
