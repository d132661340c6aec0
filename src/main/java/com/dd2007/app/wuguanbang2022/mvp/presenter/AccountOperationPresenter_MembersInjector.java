/*
 * Assigns the four package-private dependency fields of AccountOperationPresenter after it has
 * been constructed, with one static method per field. The factory calls all four in turn, and each
 * one overwrites its field with the given value, including null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountOperationPresenter_MembersInjector {
  public static void injectMErrorHandler(AccountOperationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountOperationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccountOperationPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccountOperationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
