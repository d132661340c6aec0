/*
 * Writes each injected dependency straight into the matching package-visible field of a
 * MobileCodePresenter, one static method per field. These calls run after construction, and
 * repeating one replaces the value stored before.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileCodePresenter_MembersInjector {
  
  public static void injectMErrorHandler(MobileCodePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  
  public static void injectMApplication(MobileCodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  
  public static void injectMImageLoader(MobileCodePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  
  public static void injectMAppManager(MobileCodePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
