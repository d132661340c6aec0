/*
 * Produces ChargingDeviceListPresenter objects for Dagger. get() takes the model and view from
 * their providers to build the presenter, then fetches the four remaining values and stores each
 * through ChargingDeviceListPresenter_MembersInjector. Every request method reads the error
 * handler field, so that field is filled before the factory returns the presenter. The static
 * create() and newInstance() let callers get the factory or a bare presenter, and the six
 * providers are its only state.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingDeviceListPresenter_Factory implements Factory<ChargingDeviceListPresenter> {
  /**
   * Provides the constructor's model argument, asked again on every get().
   */
  private final Provider<ChargingDeviceListContract.Model> modelProvider;

  private final Provider<ChargingDeviceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChargingDeviceListPresenter_Factory(Provider<ChargingDeviceListContract.Model> modelProvider,
      Provider<ChargingDeviceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChargingDeviceListPresenter get() {
    // Construction must come first because the setters write to an existing instance. Each get()
    // returns a new presenter, with dependencies shared or not according to their providers.
    ChargingDeviceListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Sets the error handler first, then the application, image loader and app manager. A null
    // from any provider is stored unchanged.
    ChargingDeviceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargingDeviceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargingDeviceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargingDeviceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; no provider is read until get() is called.
   */
  public static ChargingDeviceListPresenter_Factory create(
      Provider<ChargingDeviceListContract.Model> modelProvider,
      Provider<ChargingDeviceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChargingDeviceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with model and view only; its error handler stays null, and request methods
   * would receive it that way unless a setter runs first.
   */
  public static ChargingDeviceListPresenter newInstance(ChargingDeviceListContract.Model model,
      ChargingDeviceListContract.View rootView) {
    return new ChargingDeviceListPresenter(model, rootView);
  }
}
