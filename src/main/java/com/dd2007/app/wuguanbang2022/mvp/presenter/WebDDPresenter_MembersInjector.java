/*
 * Static setters that write each injected collaborator straight into the package-private fields of
 * WebDDPresenter, reachable because both classes share this package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebDDPresenter_MembersInjector {
  public static void injectMErrorHandler(WebDDPresenter instance, RxErrorHandler mErrorHandler) {
    // No check is made, so whatever the provider returns, null included, ends up in the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WebDDPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WebDDPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WebDDPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
