/*
 * Assigns injected dependencies directly to an EnterpriseApprovePresenter's package-private
 * fields, which is possible only from the same package. Each method overwrites whatever the field
 * held, null included, and performs no checks.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseApprovePresenter_MembersInjector {
  public static void injectMErrorHandler(EnterpriseApprovePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EnterpriseApprovePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EnterpriseApprovePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EnterpriseApprovePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
