/*
 * Creates VerificationStandardPresenter objects for Dagger. It keeps one Provider for each
 * dependency. Each get() call reads every provider, builds the presenter from the model and view,
 * and then fills the four remaining fields through VerificationStandardPresenter_MembersInjector.
 * Construction always comes before field injection, so the presenter's constructor cannot rely on
 * the error handler, application, image loader or app manager being set. The static create and
 * newInstance methods give other wiring code a way to build the factory, or a bare presenter,
 * without calling get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationStandardPresenter_Factory implements Factory<VerificationStandardPresenter> {
  /**
   * The factory stores Providers rather than values, so every get() asks them again. Whether that
   * returns a shared object or a new one depends on each provider's own scoping.
   */
  private final Provider<VerificationStandardContract.Model> modelProvider;

  private final Provider<VerificationStandardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerificationStandardPresenter_Factory(
      Provider<VerificationStandardContract.Model> modelProvider,
      Provider<VerificationStandardContract.View> rootViewProvider,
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
  public VerificationStandardPresenter get() {
    // After this line the four field dependencies are still null; only the injector calls below
    // fill them in.
    VerificationStandardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VerificationStandardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerificationStandardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerificationStandardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerificationStandardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This does the same as the constructor, with the arguments in the same order.
   */
  public static VerificationStandardPresenter_Factory create(
      Provider<VerificationStandardContract.Model> modelProvider,
      Provider<VerificationStandardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerificationStandardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null mErrorHandler, mApplication, mImageLoader and mAppManager
   * until something injects them.
   */
  public static VerificationStandardPresenter newInstance(VerificationStandardContract.Model model,
      VerificationStandardContract.View rootView) {
    return new VerificationStandardPresenter(model, rootView);
  }
}
