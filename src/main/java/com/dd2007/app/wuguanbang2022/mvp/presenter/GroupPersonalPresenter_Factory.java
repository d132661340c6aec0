/*
 * Builds GroupPersonalPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers, then assigns the error handler, Application, image loader and app
 * manager through GroupPersonalPresenter_MembersInjector. Each get() call queries all six
 * providers once and returns a fresh presenter; any sharing of dependencies comes from the
 * providers themselves.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPersonalPresenter_Factory
  implements Factory<GroupPersonalPresenter>
{
  /**
   * Kept as providers so that nothing is resolved until get() is called, and each call resolves
   * again.
   */
  private final Provider<GroupPersonalContract.Model> modelProvider;
  private final Provider<GroupPersonalContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  
  public GroupPersonalPresenter_Factory(Provider<GroupPersonalContract.Model> modelProvider, Provider<GroupPersonalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public GroupPersonalPresenter get()
  {
    // The instance must exist before its package-visible fields can be set, so construction
    // precedes the four injector calls, which always run in this order.
    GroupPersonalPresenter presenter = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
    GroupPersonalPresenter_MembersInjector.injectMErrorHandler(presenter, this.mErrorHandlerProvider.get());
    GroupPersonalPresenter_MembersInjector.injectMApplication(presenter, this.mApplicationProvider.get());
    GroupPersonalPresenter_MembersInjector.injectMImageLoader(presenter, this.mImageLoaderProvider.get());
    GroupPersonalPresenter_MembersInjector.injectMAppManager(presenter, this.mAppManagerProvider.get());
    return presenter;
  }
  
  public static GroupPersonalPresenter_Factory create(Provider<GroupPersonalContract.Model> modelProvider, Provider<GroupPersonalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    return new GroupPersonalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Builds a presenter with only model and view; a presenter obtained this way has null error
   * handler, Application, image loader and app manager until the injector methods run.
   */
  public static GroupPersonalPresenter newInstance(GroupPersonalContract.Model model, GroupPersonalContract.View view)
  {
    return new GroupPersonalPresenter(model, view);
  }
}
