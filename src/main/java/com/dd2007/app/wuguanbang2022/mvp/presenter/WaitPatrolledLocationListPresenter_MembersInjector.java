/*
 * Static setters that assign each field-injected collaborator of
 * WaitPatrolledLocationListPresenter; they can reach its package-private fields because both
 * classes are in the same package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledLocationListPresenter_MembersInjector {
  public static void injectMErrorHandler(WaitPatrolledLocationListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // listAppPlaceWait reads this field when it builds its subscriber, so it must be set before
    // the first request.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaitPatrolledLocationListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WaitPatrolledLocationListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WaitPatrolledLocationListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
