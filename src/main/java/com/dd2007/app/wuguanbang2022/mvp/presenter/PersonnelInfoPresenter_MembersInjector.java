/*
 * Supplies the four static setters that PersonnelInfoPresenter_Factory calls right after
 * construction. They write straight into the presenter's package-visible fields, which is why this
 * class sits in the same package, and each overwrites whatever value the field held.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonnelInfoPresenter_MembersInjector {
  public static void injectMErrorHandler(PersonnelInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonnelInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonnelInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonnelInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
