/*
 * Sets the four dependency fields of an AddressBookPresenter by direct assignment, with one static
 * method per field. It lives in the presenter's package so it can reach those non-private fields,
 * and the factory calls each method right after constructing the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressBookPresenter_MembersInjector {
  public static void injectMErrorHandler(AddressBookPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddressBookPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddressBookPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddressBookPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
