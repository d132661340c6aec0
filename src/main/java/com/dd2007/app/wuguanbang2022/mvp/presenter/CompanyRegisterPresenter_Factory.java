/*
 * Builds CompanyRegisterPresenter instances from six providers: the model and view go into the
 * constructor, and the other four values are then set on the new object through
 * CompanyRegisterPresenter_MembersInjector. The providers are only stored at construction and are
 * not read until get() is called.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyRegisterPresenter_Factory  implements Factory<CompanyRegisterPresenter> {
  private final Provider<CompanyRegisterContract.Model> modelProvider;

  private final Provider<CompanyRegisterContract.View> rootViewProvider;

  /**
   * Supplies the handler that the presenter later passes to every subscriber it creates.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyRegisterPresenter_Factory(Provider<CompanyRegisterContract.Model> modelProvider,
      Provider<CompanyRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no value is fetched here.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyRegisterPresenter get() {
    // Each call makes a new presenter and pulls one value from every provider; constructing first
    // and injecting second is required because the injector writes into an existing instance.
    CompanyRegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyRegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompanyRegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it reads no provider.
   */
  public static CompanyRegisterPresenter_Factory create(
      Provider<CompanyRegisterContract.Model> modelProvider,
      Provider<CompanyRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CompanyRegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with model and view only, so the four injected fields stay null until the injector
   * runs.
   */
  public static CompanyRegisterPresenter newInstance(CompanyRegisterContract.Model model,
      CompanyRegisterContract.View rootView) {
    return new CompanyRegisterPresenter(model, rootView);
  }
}
