/*
 * Writes the four framework dependencies into a MainSmartDoorPresenter's package-visible fields,
 * one static method per field, and is called by MainSmartDoorPresenter_Factory right after the
 * presenter is constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSmartDoorPresenter_MembersInjector {
  public static void injectMErrorHandler(MainSmartDoorPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This handler is the one passed to both request subscribers in MainSmartDoorPresenter until
    // onDestroy clears it.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainSmartDoorPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MainSmartDoorPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainSmartDoorPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
