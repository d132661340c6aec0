/*
 * Writes each dependency directly into the matching package-visible field of a
 * MyKeysListPresenter, one static method per field. These calls must come after construction, and
 * calling one again replaces the stored value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyKeysListPresenter_MembersInjector {
  
  public static void injectMErrorHandler(MyKeysListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  
  public static void injectMApplication(MyKeysListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  
  public static void injectMImageLoader(MyKeysListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  
  public static void injectMAppManager(MyKeysListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
