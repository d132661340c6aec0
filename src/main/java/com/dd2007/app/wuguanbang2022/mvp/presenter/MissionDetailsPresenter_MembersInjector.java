/*
 * Sets the four framework dependencies of a MissionDetailsPresenter by writing straight into its
 * fields, one static method per field. A presenter made by its constructor alone keeps these
 * fields null until the matching method runs, and calling a method again replaces the earlier
 * value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MissionDetailsPresenter_MembersInjector {
  
  public static void injectMErrorHandler(MissionDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  
  public static void injectMApplication(MissionDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  
  public static void injectMImageLoader(MissionDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  
  public static void injectMAppManager(MissionDetailsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
