/*
 * Static setters that write each of the four injected dependencies straight into a
 * ContactOwnerPresenter's package-visible fields. They stay in the same package so they can reach
 * those fields without public setters; ContactOwnerPresenter_Factory.get() calls all four right
 * after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactOwnerPresenter_MembersInjector {
  public static void injectMErrorHandler(ContactOwnerPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain assignment with no null check, so a null handler is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContactOwnerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ContactOwnerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ContactOwnerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
