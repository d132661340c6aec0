/*
 * Writes the four injected AllocatedPresenter fields by plain assignment, one static method each.
 * Being in the presenter's package lets it reach those non-private fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllocatedPresenter_MembersInjector {
  public static void injectMErrorHandler(AllocatedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllocatedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AllocatedPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllocatedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
