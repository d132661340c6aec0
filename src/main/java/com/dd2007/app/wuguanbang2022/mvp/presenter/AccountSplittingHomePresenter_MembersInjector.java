/*
 * Sets the four package-private dependency fields of AccountSplittingHomePresenter after
 * construction, with one static method per field. The factory calls them in sequence, and each one
 * overwrites its field with the value it is given, including null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSplittingHomePresenter_MembersInjector {
  public static void injectMErrorHandler(AccountSplittingHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountSplittingHomePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccountSplittingHomePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccountSplittingHomePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
