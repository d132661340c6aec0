/*
 * Provides one static setter for each of the four package-visible fields of
 * VideoRecordingPresenter. The factory calls these after construction. Each one is a plain
 * assignment: null is stored as given, and repeated calls overwrite the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecordingPresenter_MembersInjector {
  public static void injectMErrorHandler(VideoRecordingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoRecordingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VideoRecordingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VideoRecordingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
