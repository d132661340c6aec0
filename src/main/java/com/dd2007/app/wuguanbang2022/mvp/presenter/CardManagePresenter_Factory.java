/*
 * Dagger factory for CardManagePresenter. It keeps six providers; get() creates the presenter from
 * the model and view, then sets the error handler, application, image loader and app manager
 * through CardManagePresenter_MembersInjector. create() is the static entry for building the
 * factory, and newInstance() performs the constructor step alone.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardManagePresenter_Factory implements Factory<CardManagePresenter> {
  /**
   * These first two providers supply constructor arguments; the other four fill fields afterwards.
   */
  private final Provider<CardManageContract.Model> modelProvider;

  private final Provider<CardManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardManagePresenter_Factory(
      Provider<CardManageContract.Model> modelProvider,
      Provider<CardManageContract.View> rootViewProvider,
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
  public CardManagePresenter get() {
    // Each get() pulls new values from all six providers, so sharing between presenters depends on
    // how the providers are scoped. Fields are injected only after the constructor returns, so the
    // constructor must not use them.
    CardManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CardManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; they are not queried until get() is called.
   */
  public static CardManagePresenter_Factory create(
      Provider<CardManageContract.Model> modelProvider,
      Provider<CardManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here, so the returned presenter keeps a null error handler and
   * other null fields until its injector runs.
   */
  public static CardManagePresenter newInstance(
      CardManageContract.Model model, CardManageContract.View rootView) {
    return new CardManagePresenter(model, rootView);
  }
}
