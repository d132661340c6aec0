/*
 * Assigns the four package-visible dependency fields of a VerificationStandardPresenter, with one
 * static method per field. The factory calls them right after construction. Each method only
 * assigns, so a null argument leaves its field null, and a second call replaces the earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationStandardPresenter_MembersInjector {
  public static void injectMErrorHandler(VerificationStandardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VerificationStandardPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VerificationStandardPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VerificationStandardPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
