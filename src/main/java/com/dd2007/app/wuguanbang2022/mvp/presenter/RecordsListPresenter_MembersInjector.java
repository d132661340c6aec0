/*
 * Assigns the four package-private dependency fields of an already constructed
 * RecordsListPresenter, with one static setter per field. No value is checked, so a null argument
 * is simply stored. RecordsListPresenter_Factory.get calls all four right after construction.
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
public final class RecordsListPresenter_MembersInjector {
  public RecordsListPresenter_MembersInjector() {
  }

  // Must run before any query, since every request's subscriber is created with this handler.
  public static void injectMErrorHandler(RecordsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RecordsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RecordsListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RecordsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
