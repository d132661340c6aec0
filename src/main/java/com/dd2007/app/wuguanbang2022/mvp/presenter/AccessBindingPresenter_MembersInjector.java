/*
 * Assigns each injectable AccessBindingPresenter field directly, which works because those fields
 * are package-private and this class shares their package. No method checks for null or for an
 * earlier value, so each call simply overwrites the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessBindingPresenter_MembersInjector {
  public static void injectMErrorHandler(AccessBindingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccessBindingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccessBindingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccessBindingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
