/*
 * Dagger Factory that builds AddDevicePresenter. It holds one Provider per dependency, creates the
 * presenter from the model and view, then fills the four field dependencies through
 * AddDevicePresenter_MembersInjector. Each get() call asks every provider again and returns a new
 * presenter, unless a scope wraps this factory.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDevicePresenter_Factory implements Factory<AddDevicePresenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<AddDeviceContract.Model> modelProvider;

  private final Provider<AddDeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddDevicePresenter_Factory(Provider<AddDeviceContract.Model> modelProvider,
      Provider<AddDeviceContract.View> rootViewProvider,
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
  public AddDevicePresenter get() {
    // The constructor runs first because the field setters need an existing instance; the
    // presenter's error handler, application, image loader and app manager stay null until the
    // four calls below finish.
    AddDevicePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddDevicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddDevicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddDevicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddDevicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory; it only wraps the providers and resolves none of
   * them.
   */
  public static AddDevicePresenter_Factory create(Provider<AddDeviceContract.Model> modelProvider,
      Provider<AddDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddDevicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a bare presenter without field injection, so its four injected fields are left null.
   */
  public static AddDevicePresenter newInstance(AddDeviceContract.Model model,
      AddDeviceContract.View rootView) {
    return new AddDevicePresenter(model, rootView);
  }
}
