/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager directly
 * into a GroupPersonalPresenter's package-visible fields. GroupPersonalPresenter_Factory calls all
 * four immediately after constructing the presenter, and each call replaces the previous value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPersonalPresenter_MembersInjector
{
  public static void injectMErrorHandler(GroupPersonalPresenter presenter, RxErrorHandler mErrorHandler)
  {
    presenter.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(GroupPersonalPresenter presenter, Application mApplication)
  {
    presenter.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(GroupPersonalPresenter presenter, ImageLoader mImageLoader)
  {
    presenter.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(GroupPersonalPresenter presenter, AppManager mAppManager)
  {
    presenter.mAppManager = mAppManager;
  }
}
