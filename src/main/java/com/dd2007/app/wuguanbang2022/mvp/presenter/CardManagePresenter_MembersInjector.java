/*
 * Static setters that each write one value into a CardManagePresenter's package-visible field: the
 * error handler, application, image loader or app manager. A factory can then fill these fields
 * once the presenter has been constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardManagePresenter_MembersInjector {
  /**
   * The value is stored exactly as passed, null included, with no check; the three setters below
   * behave the same way.
   */
  public static void injectMErrorHandler(CardManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardManagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardManagePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardManagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
