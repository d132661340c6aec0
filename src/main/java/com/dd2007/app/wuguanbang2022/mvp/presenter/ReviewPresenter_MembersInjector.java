/*
 * Sets the four package-private dependency fields of an existing ReviewPresenter, one static
 * method per field. It stores whatever is passed, null included. ReviewPresenter_Factory.get
 * invokes all four once after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPresenter_MembersInjector {
  public ReviewPresenter_MembersInjector() {
  }

  // Must run before istWaitReview sends a request, since the subscriber is built with this
  // handler.
  public static void injectMErrorHandler(ReviewPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReviewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReviewPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ReviewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
