/*
 * Static setters that write an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * straight into a GetMsgPresenter's package-visible fields. There is one method per field, and
 * each call overwrites the field, so a factory can fill these fields after it has constructed the
 * presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetMsgPresenter_MembersInjector
{
  public static void injectMErrorHandler(GetMsgPresenter presenter, RxErrorHandler mErrorHandler)
  {
    presenter.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(GetMsgPresenter presenter, Application mApplication)
  {
    presenter.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(GetMsgPresenter presenter, ImageLoader mImageLoader)
  {
    presenter.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(GetMsgPresenter presenter, AppManager mAppManager)
  {
    presenter.mAppManager = mAppManager;
  }
}
