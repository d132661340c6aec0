/*
 * Fills the package-visible dependency fields of a MonitoringPresenter, one static assignment per
 * field. It is used after the presenter has been constructed, and a repeated call overwrites the
 * earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringPresenter_MembersInjector {
  
  public static void injectMErrorHandler(MonitoringPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  
  public static void injectMApplication(MonitoringPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  
  public static void injectMImageLoader(MonitoringPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  
  public static void injectMAppManager(MonitoringPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
