/*
 * Creates OneCardPresenter instances for Dagger. Every get() call obtains the model and view from
 * their providers, builds the presenter, and only afterwards sets its error handler, application,
 * image loader and app manager through OneCardPresenter_MembersInjector. As a result, those fields
 * are unavailable inside the constructor. The six providers are held for the factory's lifetime
 * and queried again on each get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OneCardPresenter_Factory implements Factory<OneCardPresenter> {
  /**
   * Provides the model passed to the OneCardPresenter constructor.
   */
  private final Provider<OneCardContract.Model> modelProvider;

  private final Provider<OneCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OneCardPresenter_Factory(Provider<OneCardContract.Model> modelProvider,
      Provider<OneCardContract.View> rootViewProvider,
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
  public OneCardPresenter get() {
    // Construction must come first because the injector writes into the finished instance.
    OneCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OneCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OneCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OneCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OneCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static OneCardPresenter_Factory create(Provider<OneCardContract.Model> modelProvider,
      Provider<OneCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OneCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection, so its four injected fields stay null.
   */
  public static OneCardPresenter newInstance(OneCardContract.Model model,
      OneCardContract.View rootView) {
    return new OneCardPresenter(model, rootView);
  }
}
