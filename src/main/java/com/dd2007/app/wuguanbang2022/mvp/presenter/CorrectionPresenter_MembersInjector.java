/*
 * Assigns the four package-private fields of CorrectionPresenter, one static method per field, and
 * the factory calls them right after construction. Each method overwrites its field with the value
 * it receives, null included.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CorrectionPresenter_MembersInjector {
  public static void injectMErrorHandler(CorrectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CorrectionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CorrectionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CorrectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
