/*
 * Writes each dependency straight into a NewQuestionPresenter field, one static method per field;
 * this works only because those fields are package-private and this class shares their package.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewQuestionPresenter_MembersInjector {
  public static void injectMErrorHandler(NewQuestionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Replaces any earlier value with no check, so passing null leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewQuestionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NewQuestionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NewQuestionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
