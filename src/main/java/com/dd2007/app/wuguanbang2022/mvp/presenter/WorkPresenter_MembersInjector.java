/*
 * Assigns each of WorkPresenter's four package-private fields from a supplied value, with one
 * static method per field; WorkPresenter_Factory calls all four right after it constructs the
 * presenter, and each call overwrites whatever the field held.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenter_MembersInjector {
  public static void injectMErrorHandler(WorkPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WorkPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WorkPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
