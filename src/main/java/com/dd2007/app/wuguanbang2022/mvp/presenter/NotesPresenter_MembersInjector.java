/*
 * Static setters that assign each of NotesPresenter's four injected fields directly, relying on
 * those fields being package-private in this same package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotesPresenter_MembersInjector {
  public static void injectMErrorHandler(NotesPresenter instance, RxErrorHandler mErrorHandler) {
    // No null check; a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NotesPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NotesPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NotesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
