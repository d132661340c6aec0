/*
 * Assigns the four package-private fields of HomeSearchPresenter after it has been constructed.
 * Each static method writes one field directly without checking the argument, so passing null
 * leaves that field null, and calling a method twice keeps only the last value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSearchPresenter_MembersInjector {
  public static void injectMErrorHandler(
      HomeSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomeSearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomeSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
