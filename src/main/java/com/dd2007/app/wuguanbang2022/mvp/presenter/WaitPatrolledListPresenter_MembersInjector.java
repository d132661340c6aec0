/*
 * Supplies one static setter for each of the four package-visible fields of
 * WaitPatrolledListPresenter. The factory calls them after construction. Each setter is a plain
 * assignment, so null is stored as given and a repeated call overwrites the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledListPresenter_MembersInjector {
  public static void injectMErrorHandler(WaitPatrolledListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaitPatrolledListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WaitPatrolledListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WaitPatrolledListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
