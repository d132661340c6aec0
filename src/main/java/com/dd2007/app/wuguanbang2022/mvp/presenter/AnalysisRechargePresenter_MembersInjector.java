/*
 * Fills each of AnalysisRechargePresenter's four extra dependencies by writing straight to its
 * field. This works because those fields are reachable from this package. Each setter overwrites
 * the previous value, so calling one twice keeps only the last value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalysisRechargePresenter_MembersInjector {
  public static void injectMErrorHandler(AnalysisRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnalysisRechargePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AnalysisRechargePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AnalysisRechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
