/*
 * Holds one static setter for each injectable SelectionPresenter field and assigns the given value
 * straight to that field. Access depends on sharing the package with the presenter's
 * package-private fields. The factory calls these setters after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionPresenter_MembersInjector {
  public SelectionPresenter_MembersInjector() {
  }

  // The handler assigned here is later given to every ErrorHandleSubscriber the presenter creates.
  public static void injectMErrorHandler(SelectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SelectionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SelectionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SelectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
