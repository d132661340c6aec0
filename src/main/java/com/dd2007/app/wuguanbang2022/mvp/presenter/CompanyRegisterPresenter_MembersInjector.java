/*
 * Static setters that assign one collaborator each (error handler, application, image loader, app
 * manager) directly to a field of an existing CompanyRegisterPresenter.
 * CompanyRegisterPresenter_Factory.get() calls all four right after construction; they do no null
 * check and overwrite any earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyRegisterPresenter_MembersInjector {
  public static void injectMErrorHandler(CompanyRegisterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CompanyRegisterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CompanyRegisterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CompanyRegisterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
