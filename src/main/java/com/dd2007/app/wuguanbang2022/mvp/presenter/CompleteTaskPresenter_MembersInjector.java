/*
 * Static setters that assign one collaborator each (error handler, application, image loader, app
 * manager) directly to a field of an existing CompleteTaskPresenter.
 * CompleteTaskPresenter_Factory.get() calls all four right after construction; none checks for
 * null and each overwrites any earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteTaskPresenter_MembersInjector {
  public static void injectMErrorHandler(CompleteTaskPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CompleteTaskPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CompleteTaskPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CompleteTaskPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
