/*
 * Builds a fully wired CorrectionDetailsPresenter for Dagger from six providers. get() constructs
 * the presenter from the resolved model and view. It then resolves the error handler, application,
 * image loader and app manager and writes each into the presenter through
 * CorrectionDetailsPresenter_MembersInjector. The injected error handler is the one every request
 * subscriber in the presenter uses.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers only; each get() call resolves all six and returns a separate presenter
 * instance.
 */
public final class CorrectionDetailsPresenter_Factory implements Factory<CorrectionDetailsPresenter> {
  private final Provider<CorrectionDetailsContract.Model> modelProvider;

  private final Provider<CorrectionDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CorrectionDetailsPresenter_Factory(
      Provider<CorrectionDetailsContract.Model> modelProvider,
      Provider<CorrectionDetailsContract.View> rootViewProvider,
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
  public CorrectionDetailsPresenter get() {
    // Construction must come first because the injector writes into an existing object; the
    // constructor itself therefore never sees the four injected fields set.
    CorrectionDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is injected first, but the order among these four setters does not matter,
    // since each writes a separate field.
    CorrectionDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CorrectionDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CorrectionDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CorrectionDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a factory without resolving any of them.
   */
  public static CorrectionDetailsPresenter_Factory create(
      Provider<CorrectionDetailsContract.Model> modelProvider,
      Provider<CorrectionDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CorrectionDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the result has no error handler, so calling its request methods would
   * subscribe with a null handler unless the caller injects one first.
   */
  public static CorrectionDetailsPresenter newInstance(CorrectionDetailsContract.Model model,
      CorrectionDetailsContract.View rootView) {
    return new CorrectionDetailsPresenter(model, rootView);
  }
}
