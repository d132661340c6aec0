/*
 * Dagger factory for CallSuperPresenter. It holds six providers and, in get(), builds the
 * presenter from the model and view, then injects the error handler, application, image loader and
 * app manager through CallSuperPresenter_MembersInjector. create() wraps the constructor, and
 * newInstance() performs only the constructor step.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallSuperPresenter_Factory implements Factory<CallSuperPresenter> {
  /**
   * Model and view become constructor arguments; the remaining providers are used only for field
   * injection.
   */
  private final Provider<CallSuperContract.Model> modelProvider;

  private final Provider<CallSuperContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CallSuperPresenter_Factory(
      Provider<CallSuperContract.Model> modelProvider,
      Provider<CallSuperContract.View> rootViewProvider,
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
  public CallSuperPresenter get() {
    // Fresh values are requested from each provider on every call, and fields are set only once
    // the constructor has returned. A presenter built by get() is ready to send requests, because
    // its error handler is already in place.
    CallSuperPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CallSuperPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CallSuperPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CallSuperPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CallSuperPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is fetched until get() runs.
   */
  public static CallSuperPresenter_Factory create(
      Provider<CallSuperContract.Model> modelProvider,
      Provider<CallSuperContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CallSuperPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has a null error handler until the injector
   * sets one.
   */
  public static CallSuperPresenter newInstance(
      CallSuperContract.Model model, CallSuperContract.View rootView) {
    return new CallSuperPresenter(model, rootView);
  }
}
