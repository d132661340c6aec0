/*
 * Assigns the four package-private fields of ImageShowPresenter once the presenter exists. Each
 * static method writes a single field straight from its argument without checking it, so a null
 * argument leaves that field null and a repeated call replaces the earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageShowPresenter_MembersInjector {
  public static void injectMErrorHandler(
      ImageShowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ImageShowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ImageShowPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ImageShowPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
