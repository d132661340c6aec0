/*
 * Writes the four injected fields of a RecordPresenter, one static method per field, each a plain
 * assignment with no null check. RecordPresenter_Factory.get() calls all four right after
 * construction, and the same methods can replace a field on an existing presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPresenter_MembersInjector {
  public static void injectMErrorHandler(RecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RecordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
