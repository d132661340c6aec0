/*
 * Creates VerificationStandardDetailsPresenter objects for Dagger's Factory interface. get() pulls
 * a model and a view from their providers into the constructor. It then sets the error handler,
 * application, image loader and app manager through
 * VerificationStandardDetailsPresenter_MembersInjector. The presenter's request methods read the
 * injected error handler, so the object to use is one returned by get(), not one fresh from
 * newInstance.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationStandardDetailsPresenter_Factory implements Factory<VerificationStandardDetailsPresenter> {
  /**
   * Every provider is stored unresolved and queried again on each get(), so each call builds a
   * separate presenter.
   */
  private final Provider<VerificationStandardDetailsContract.Model> modelProvider;

  private final Provider<VerificationStandardDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerificationStandardDetailsPresenter_Factory(
      Provider<VerificationStandardDetailsContract.Model> modelProvider,
      Provider<VerificationStandardDetailsContract.View> rootViewProvider,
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
  public VerificationStandardDetailsPresenter get() {
    // Injection follows construction: the error handler is set only after the constructor returns,
    // so the constructor cannot use it.
    VerificationStandardDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VerificationStandardDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerificationStandardDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerificationStandardDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerificationStandardDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it keeps the six providers for later use by get().
   */
  public static VerificationStandardDetailsPresenter_Factory create(
      Provider<VerificationStandardDetailsContract.Model> modelProvider,
      Provider<VerificationStandardDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerificationStandardDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null until injectMErrorHandler is called, which
   * is the same state that onDestroy leaves behind.
   */
  public static VerificationStandardDetailsPresenter newInstance(
      VerificationStandardDetailsContract.Model model,
      VerificationStandardDetailsContract.View rootView) {
    return new VerificationStandardDetailsPresenter(model, rootView);
  }
}
