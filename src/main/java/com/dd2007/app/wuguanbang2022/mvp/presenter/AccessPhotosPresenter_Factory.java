/*
 * Supplies AccessPhotosPresenter objects to the dependency graph. Six providers are held: two feed
 * the constructor and four feed fields. get() builds a new presenter on each call, then sets the
 * error handler, application, image loader and app manager in that order before returning it.
 * Nothing is cached here.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessPhotosContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessPhotosPresenter_Factory implements Factory<AccessPhotosPresenter> {
  /**
   * Model and view are the only constructor arguments; the remaining providers are for field
   * injection.
   */
  private final Provider<AccessPhotosContract.Model> modelProvider;
  private final Provider<AccessPhotosContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AccessPhotosPresenter_Factory(Provider<AccessPhotosContract.Model> modelProvider, Provider<AccessPhotosContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccessPhotosPresenter get() {
    // newInstance is reused so that construction goes through the same path as direct callers.
    AccessPhotosPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccessPhotosPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccessPhotosPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccessPhotosPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccessPhotosPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static AccessPhotosPresenter_Factory create(
      Provider<AccessPhotosContract.Model> modelProvider,
      Provider<AccessPhotosContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccessPhotosPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null; get() is the path that fills them.
   */
  public static AccessPhotosPresenter newInstance(AccessPhotosContract.Model model,
      AccessPhotosContract.View rootView) {
    return new AccessPhotosPresenter(model, rootView);
  }
}
