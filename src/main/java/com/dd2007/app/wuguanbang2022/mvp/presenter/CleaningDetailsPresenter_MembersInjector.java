/*
 * Static setters for the four field dependencies of CleaningDetailsPresenter, called by
 * CleaningDetailsPresenter_Factory.get right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningDetailsPresenter_MembersInjector {
  /**
   * Stores the argument with no null check; the direct write compiles only because
   * CleaningDetailsPresenter's fields have package access.
   */
  public static void injectMErrorHandler(CleaningDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CleaningDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CleaningDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CleaningDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
