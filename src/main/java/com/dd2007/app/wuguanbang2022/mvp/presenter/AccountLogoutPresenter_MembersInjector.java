/*
 * Gives the factory one static setter per injected field of AccountLogoutPresenter, writing
 * straight to the fields. This works because the fields are package-private and this class shares
 * their package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLogoutPresenter_MembersInjector {
  public static void injectMErrorHandler(AccountLogoutPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value set here is what every subscriber built later receives, until onDestroy clears it.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountLogoutPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccountLogoutPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccountLogoutPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
