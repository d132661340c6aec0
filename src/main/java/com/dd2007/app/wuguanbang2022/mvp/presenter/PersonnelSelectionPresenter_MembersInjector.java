/*
 * Static setters used by PersonnelSelectionPresenter_Factory after the presenter exists. Each
 * writes one package-visible field directly, so they work only from this package, and calling one
 * again replaces the earlier value. For example, setting a second RxErrorHandler makes later
 * requests use it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonnelSelectionPresenter_MembersInjector {
  public static void injectMErrorHandler(PersonnelSelectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonnelSelectionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonnelSelectionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonnelSelectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
