/*
 * Static setters that assign each injected dependency directly to AddGroupPresenter's
 * package-private fields. This is why those fields have package access and why this class shares
 * the presenter's package. AddGroupPresenter_Factory calls all four after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGroupPresenter_MembersInjector {
  public static void injectMErrorHandler(AddGroupPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddGroupPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddGroupPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddGroupPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
