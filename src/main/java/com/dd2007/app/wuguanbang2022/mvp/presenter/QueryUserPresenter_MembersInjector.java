/*
 * Assigns the four injected fields of a QueryUserPresenter, one static method per field, each a
 * direct assignment without null checks. QueryUserPresenter_Factory.get() calls all of them
 * straight after construction, and they can also overwrite a field on an existing presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryUserPresenter_MembersInjector {
  public static void injectMErrorHandler(QueryUserPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QueryUserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QueryUserPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QueryUserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
