/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager straight
 * into a GroupInfoLocalPresenter's package-visible fields. GroupInfoLocalPresenter_Factory calls
 * all four right after constructing the presenter, and each call simply overwrites the previous
 * value.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupInfoLocalPresenter_MembersInjector
{
  public static void injectMErrorHandler(GroupInfoLocalPresenter presenter, RxErrorHandler mErrorHandler)
  {
    presenter.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(GroupInfoLocalPresenter presenter, Application mApplication)
  {
    presenter.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(GroupInfoLocalPresenter presenter, ImageLoader mImageLoader)
  {
    presenter.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(GroupInfoLocalPresenter presenter, AppManager mAppManager)
  {
    presenter.mAppManager = mAppManager;
  }
}
