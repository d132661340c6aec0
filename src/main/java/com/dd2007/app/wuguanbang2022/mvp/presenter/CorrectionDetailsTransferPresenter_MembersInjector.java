/*
 * Static setters that write the four injected dependencies into a
 * CorrectionDetailsTransferPresenter's package-visible fields.
 * CorrectionDetailsTransferPresenter_Factory.get() calls each of them once after construction, and
 * sharing the package lets them assign the fields directly.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CorrectionDetailsTransferPresenter_MembersInjector {
  public static void injectMErrorHandler(CorrectionDetailsTransferPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the handler used by both of the presenter's request subscribers, with no null check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CorrectionDetailsTransferPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CorrectionDetailsTransferPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CorrectionDetailsTransferPresenter instance,
      AppManager mAppManager) {
    // Sets the last of the four fields; this setter is independent of the other three and can run
    // in any order relative to them.
    instance.mAppManager = mAppManager;
  }
}
