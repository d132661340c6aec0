/*
 * Builds CompletedPresenter instances for dependency injection. It keeps one provider for each of
 * the six values the presenter needs. get() asks the model and view providers for the constructor
 * arguments, then asks the other four providers for values and assigns them through the members
 * injector before returning the presenter. The static create method wraps the providers in a new
 * factory, and newInstance makes a presenter from its constructor arguments only.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompletedPresenter_Factory implements Factory<CompletedPresenter> {
  private final Provider<CompletedContract.Model> modelProvider;

  private final Provider<CompletedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompletedPresenter_Factory(Provider<CompletedContract.Model> modelProvider,
      Provider<CompletedContract.View> rootViewProvider,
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
  public CompletedPresenter get() {
    // The presenter is constructed first because the four field values can only be assigned to an
    // existing instance; each call to get() makes a new presenter.
    CompletedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompletedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompletedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompletedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompletedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompletedPresenter_Factory create(Provider<CompletedContract.Model> modelProvider,
      Provider<CompletedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CompletedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CompletedPresenter newInstance(CompletedContract.Model model,
      CompletedContract.View rootView) {
    // An instance from this method keeps the four injected fields null until the caller assigns
    // them.
    return new CompletedPresenter(model, rootView);
  }
}
