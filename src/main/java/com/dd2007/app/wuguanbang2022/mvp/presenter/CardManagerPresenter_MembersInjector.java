/*
 * Static setters for CardManagerPresenter that each write one of its four package-visible fields:
 * error handler, application, image loader and app manager. The factory calls them right after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardManagerPresenter_MembersInjector {
  public static void injectMErrorHandler(CardManagerPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check; calling it again simply replaces the earlier value. The
    // other three setters work the same way.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardManagerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardManagerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardManagerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
