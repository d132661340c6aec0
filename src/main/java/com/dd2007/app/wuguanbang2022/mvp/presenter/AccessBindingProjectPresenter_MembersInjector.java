/*
 * Static setters that fill AccessBindingProjectPresenter's four injected fields one at a time,
 * writing the package-private fields directly, which is why they share the presenter's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessBindingProjectPresenter_MembersInjector {
  public static void injectMErrorHandler(AccessBindingProjectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is how the handler reaches the presenter, and onDestroy later sets it back to null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccessBindingProjectPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccessBindingProjectPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccessBindingProjectPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
