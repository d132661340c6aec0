package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WebDDPresenter that follows the same two-step build as the other presenter
 * factories: constructor injection of model and view, then field injection of RxErrorHandler,
 * Application, ImageLoader and AppManager. The six providers are stored at construction and only
 * queried in get(), once per call. newInstance gives a bare presenter with those four fields
 * unset, and create just wraps the providers.
 */
public final class WebDDPresenter_Factory implements Factory<WebDDPresenter> {
  /**
   * Held as a provider so the model is resolved lazily, once for each get() call.
   */
  private final Provider<WebDDContract.Model> modelProvider;

  private final Provider<WebDDContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebDDPresenter_Factory(Provider<WebDDContract.Model> modelProvider,
      Provider<WebDDContract.View> rootViewProvider,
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
  public WebDDPresenter get() {
    // Model and view are needed by the BasePresenter constructor, so they are resolved before any
    // field is set.
    WebDDPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter runs on the finished instance, so the constructor never sees these values.
    WebDDPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebDDPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebDDPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebDDPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that only stores the providers; nothing is resolved until get() is called.
   */
  public static WebDDPresenter_Factory create(Provider<WebDDContract.Model> modelProvider,
      Provider<WebDDContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WebDDPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, leaving all four fields null.
   */
  public static WebDDPresenter newInstance(WebDDContract.Model model, WebDDContract.View rootView) {
    return new WebDDPresenter(model, rootView);
  }
}
