/*
 * Creates CleaningPresenter objects for Dagger. get() builds the presenter from the model and view
 * providers, then takes the error handler, application, image loader and app manager from their
 * providers and passes each to CleaningPresenter_MembersInjector, which stores it in the matching
 * field. Because injection follows construction, those four fields cannot be read from the
 * constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningPresenter_Factory implements Factory<CleaningPresenter> {
  /**
   * Model and view are the only constructor arguments; the other four providers feed field
   * injection.
   */
  private final Provider<CleaningContract.Model> modelProvider;

  private final Provider<CleaningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CleaningPresenter_Factory(Provider<CleaningContract.Model> modelProvider,
      Provider<CleaningContract.View> rootViewProvider,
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
  public CleaningPresenter get() {
    // One get() call asks every provider exactly once, so sharing between presenters follows the
    // providers' own scoping.
    CleaningPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CleaningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CleaningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CleaningPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CleaningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor with no extra logic; the parameter names differ only by dropping the m
   * prefix.
   */
  public static CleaningPresenter_Factory create(Provider<CleaningContract.Model> modelProvider,
      Provider<CleaningContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CleaningPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so callers using this directly get null handler,
   * application, image loader and app manager fields.
   */
  public static CleaningPresenter newInstance(CleaningContract.Model model,
      CleaningContract.View rootView) {
    return new CleaningPresenter(model, rootView);
  }
}
