/*
 * Builds ChargingItemListPresenter for Dagger from six providers. get() constructs the presenter
 * from the model and view providers, then fills its four remaining fields through
 * ChargingItemListPresenter_MembersInjector. The static create() wraps providers in a factory, and
 * newInstance() only runs the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingItemListPresenter_Factory implements Factory<ChargingItemListPresenter> {
  /**
   * The first two providers feed the constructor, and the last four feed field injection.
   */
  private final Provider<ChargingItemListContract.Model> modelProvider;
  private final Provider<ChargingItemListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ChargingItemListPresenter_Factory(
      Provider<ChargingItemListContract.Model> modelProvider,
      Provider<ChargingItemListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChargingItemListPresenter get() {
    // Each call asks every provider again, so any sharing between presenters comes from the
    // providers, not from this factory.
    ChargingItemListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These fields are not constructor parameters, so they can only be written after the instance
    // exists. Until these calls finish, the presenter's error handler and other injected fields
    // are null.
    ChargingItemListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargingItemListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargingItemListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargingItemListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the same six providers as the constructor.
   */
  public static ChargingItemListPresenter_Factory create(
      Provider<ChargingItemListContract.Model> modelProvider,
      Provider<ChargingItemListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargingItemListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four injected fields of the result stay null.
   */
  public static ChargingItemListPresenter newInstance(ChargingItemListContract.Model model, ChargingItemListContract.View rootView) {
    return new ChargingItemListPresenter(model, rootView);
  }
}
