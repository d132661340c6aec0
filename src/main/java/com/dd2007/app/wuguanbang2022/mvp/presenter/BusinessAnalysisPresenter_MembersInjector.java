/*
 * Sets the four injectable fields of BusinessAnalysisPresenter by direct assignment. It must live
 * in the presenter's package because those fields have package access.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessAnalysisPresenter_MembersInjector {
  /**
   * Each setter overwrites the field with the value passed, null included, and does no checking.
   */
  public static void injectMErrorHandler(BusinessAnalysisPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BusinessAnalysisPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BusinessAnalysisPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BusinessAnalysisPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
