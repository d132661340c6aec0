/*
 * Static setters that assign each injectable field of PatrolledSuccessPresenter. They reach its
 * package-private fields because they share its package. PatrolledSuccessPresenter_Factory.get()
 * calls all four right after building the instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolledSuccessPresenter_MembersInjector {
  public static void injectMErrorHandler(PatrolledSuccessPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PatrolledSuccessPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PatrolledSuccessPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PatrolledSuccessPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
