/*
 * Builds CompleteTaskPresenter instances from six providers: model and view go into the
 * constructor, and the other four values are then set on the new object through
 * CompleteTaskPresenter_MembersInjector. The providers are only stored at construction and are not
 * read until get() is called.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteTaskPresenter_Factory  implements Factory<CompleteTaskPresenter> {
  private final Provider<CompleteTaskContract.Model> modelProvider;

  private final Provider<CompleteTaskContract.View> rootViewProvider;

  /**
   * Supplies the handler that the presenter later passes to every subscriber it creates.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompleteTaskPresenter_Factory(Provider<CompleteTaskContract.Model> modelProvider,
      Provider<CompleteTaskContract.View> rootViewProvider,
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
  public CompleteTaskPresenter get() {
    // Each call makes a new presenter and pulls one value from every provider; construction must
    // come first because the injector writes into an existing instance.
    CompleteTaskPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it reads no provider.
   */
  public static CompleteTaskPresenter_Factory create(
      Provider<CompleteTaskContract.Model> modelProvider,
      Provider<CompleteTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CompleteTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with model and view only, so the four injected fields stay null until the injector
   * runs.
   */
  public static CompleteTaskPresenter newInstance(CompleteTaskContract.Model model,
      CompleteTaskContract.View rootView) {
    return new CompleteTaskPresenter(model, rootView);
  }
}
