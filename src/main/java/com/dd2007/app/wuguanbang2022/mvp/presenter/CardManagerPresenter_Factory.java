/*
 * Builds CardManagerPresenter objects for Dagger. The factory holds one Provider per dependency,
 * and get() pulls the model and view to call the constructor. It then pulls the four remaining
 * values and passes them to CardManagerPresenter_MembersInjector. The static create() and
 * newInstance() let a caller obtain the factory, or a bare presenter without that field step. The
 * six final providers are its only state.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManagerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardManagerPresenter_Factory implements Factory<CardManagerPresenter> {
  /**
   * Supplies the constructor's first argument; it is read again on every get().
   */
  private final Provider<CardManagerContract.Model> modelProvider;

  private final Provider<CardManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardManagerPresenter_Factory(Provider<CardManagerContract.Model> modelProvider,
      Provider<CardManagerContract.View> rootViewProvider,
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
  public CardManagerPresenter get() {
    // Constructor arguments are resolved first because the setters below need an existing
    // instance. Each get() builds a new presenter and asks every provider again, so whether the
    // dependencies are shared depends on the providers.
    CardManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order: error handler, application, image loader, then app
    // manager. A provider returning null leaves that field null.
    CardManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point; no provider is called until
   * get().
   */
  public static CardManagerPresenter_Factory create(
      Provider<CardManagerContract.Model> modelProvider,
      Provider<CardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CardManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter holding only model and view; its four extra fields stay null unless the
   * injector's setters are applied afterwards.
   */
  public static CardManagerPresenter newInstance(CardManagerContract.Model model,
      CardManagerContract.View rootView) {
    return new CardManagerPresenter(model, rootView);
  }
}
