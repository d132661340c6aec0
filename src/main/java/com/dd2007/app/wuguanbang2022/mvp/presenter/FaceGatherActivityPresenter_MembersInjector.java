/*
 * Static setters that each assign one dependency straight onto a FaceGatherActivityPresenter
 * field, so the presenter holds none of these values while its constructor runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the package-visible presenter fields directly, which is why those fields cannot be
 * private.
 */
public final class FaceGatherActivityPresenter_MembersInjector {
  public static void injectMErrorHandler(FaceGatherActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigning null here later leaves subscribers created by the presenter without an error
    // handler.
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the Application reference as given; nothing here checks for null, so a null argument
   * leaves the field null.
   */
  public static void injectMApplication(FaceGatherActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FaceGatherActivityPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Calling this again replaces the AppManager already held; only the last value stays.
   */
  public static void injectMAppManager(FaceGatherActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
