/*
 * Writes CleaningPresenter's four package-private dependency fields directly, one per method. The
 * factory calls them in order after construction, and calling one again simply replaces the stored
 * value. Nothing here checks for null, so a null argument is stored as is.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningPresenter_MembersInjector {
  public static void injectMErrorHandler(CleaningPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CleaningPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CleaningPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CleaningPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
