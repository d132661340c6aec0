/*
 * Writes the four package-private dependency fields of a constructed ReviewDetailsPresenter, one
 * static setter per field, with no checks, so null is stored as given.
 * ReviewDetailsPresenter_Factory.get calls each setter once, immediately after construction.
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
public final class ReviewDetailsPresenter_MembersInjector {
  public ReviewDetailsPresenter_MembersInjector() {
  }

  // Needed before any of the three requests starts, since each subscriber is built with this
  // handler.
  public static void injectMErrorHandler(ReviewDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReviewDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReviewDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ReviewDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
