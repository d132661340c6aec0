/*
 * Assigns each injectable ScanPresenter field directly, one static method per field. This works
 * only because the class is in the same package as those package-private fields.
 * ScanPresenter_Factory calls these methods right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanPresenter_MembersInjector {
  public ScanPresenter_MembersInjector() {
  }

  // The error handler set here is the one every subscriber in the presenter is built with.
  public static void injectMErrorHandler(ScanPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ScanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ScanPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ScanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
