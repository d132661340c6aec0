/*
 * Assigns the four package-visible dependency fields of WaitPatrolledDetailsPresenter, with one
 * static method per field. The factory calls them right after construction. Each method only
 * assigns: a null argument is stored as null, and calling a method again replaces the previous
 * value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledDetailsPresenter_MembersInjector {
  public static void injectMErrorHandler(WaitPatrolledDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaitPatrolledDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WaitPatrolledDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WaitPatrolledDetailsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
