/*
 * Fills the four injected fields of a QueryRecordPresenter, with one static assignment method per
 * field and no null checks. QueryRecordPresenter_Factory.get() calls all four just after
 * construction, and the same calls can replace a field on a presenter that already exists.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryRecordPresenter_MembersInjector {
  public static void injectMErrorHandler(QueryRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QueryRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QueryRecordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QueryRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
