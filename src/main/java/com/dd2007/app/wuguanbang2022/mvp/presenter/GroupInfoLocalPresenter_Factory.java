/*
 * Builds GroupInfoLocalPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers and then fills its four remaining fields through
 * GroupInfoLocalPresenter_MembersInjector. Each get() call queries each of the six providers once
 * and returns a new presenter; whether the dependencies inside it are shared depends on the
 * providers that were passed in.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupInfoLocalPresenter_Factory
  implements Factory<GroupInfoLocalPresenter>
{
  /**
   * Providers are held rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<GroupInfoLocalContract.Model> modelProvider;
  private final Provider<GroupInfoLocalContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  
  public GroupInfoLocalPresenter_Factory(Provider<GroupInfoLocalContract.Model> modelProvider, Provider<GroupInfoLocalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public GroupInfoLocalPresenter get()
  {
    // Construction has to come first because the field setters need an existing instance. The
    // error handler, Application, image loader and app manager are then assigned in that order.
    GroupInfoLocalPresenter presenter = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
    GroupInfoLocalPresenter_MembersInjector.injectMErrorHandler(presenter, this.mErrorHandlerProvider.get());
    GroupInfoLocalPresenter_MembersInjector.injectMApplication(presenter, this.mApplicationProvider.get());
    GroupInfoLocalPresenter_MembersInjector.injectMImageLoader(presenter, this.mImageLoaderProvider.get());
    GroupInfoLocalPresenter_MembersInjector.injectMAppManager(presenter, this.mAppManagerProvider.get());
    return presenter;
  }
  
  public static GroupInfoLocalPresenter_Factory create(Provider<GroupInfoLocalContract.Model> modelProvider, Provider<GroupInfoLocalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
  {
    return new GroupInfoLocalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Creates a presenter without field injection, so its four injected fields stay null until the
   * members injector methods are called on it.
   */
  public static GroupInfoLocalPresenter newInstance(GroupInfoLocalContract.Model model, GroupInfoLocalContract.View view)
  {
    return new GroupInfoLocalPresenter(model, view);
  }
}
