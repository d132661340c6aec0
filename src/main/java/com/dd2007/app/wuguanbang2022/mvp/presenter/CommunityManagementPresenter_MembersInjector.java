/*
 * Static setters that each write one collaborator (error handler, application, image loader or app
 * manager) straight into the matching field of a CommunityManagementPresenter. They only assign,
 * with no null check, so the presenter must already exist and any earlier value is overwritten.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityManagementPresenter_MembersInjector {
  public static void injectMErrorHandler(CommunityManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommunityManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommunityManagementPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CommunityManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
