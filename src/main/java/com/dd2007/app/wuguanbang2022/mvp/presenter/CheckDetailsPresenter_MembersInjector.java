/*
 * Assigns the four field dependencies of CheckDetailsPresenter one at a time;
 * CheckDetailsPresenter_Factory.get calls each setter right after constructing the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckDetailsPresenter_MembersInjector {
  /**
   * A direct field assignment with no null check, so a null argument is stored as is; it compiles
   * only if the field is accessible from this package.
   */
  public static void injectMErrorHandler(CheckDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CheckDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CheckDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
