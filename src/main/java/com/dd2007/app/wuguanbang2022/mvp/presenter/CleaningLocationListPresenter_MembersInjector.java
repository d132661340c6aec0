/*
 * Assigns the four non-constructor dependencies of CleaningLocationListPresenter by writing its
 * package-private fields directly, which works because both classes share a package. The factory
 * calls each method once, right after construction, and a repeated call overwrites whatever the
 * field held.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningLocationListPresenter_MembersInjector {
  public static void injectMErrorHandler(CleaningLocationListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CleaningLocationListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CleaningLocationListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CleaningLocationListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
