/*
 * Static setters for the four field-injected collaborators of WaitPatrolledPresenter; they depend
 * on sharing the presenter's package, since the fields are package-private.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledPresenter_MembersInjector {
  public static void injectMErrorHandler(WaitPatrolledPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is written directly without a check, so a null provider result is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaitPatrolledPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WaitPatrolledPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WaitPatrolledPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
