/*
 * Builds CorrectionPresenter instances for Dagger. get() takes the model and view from their
 * providers and constructs the presenter through newInstance. Only then does it fill the four
 * field dependencies through CorrectionPresenter_MembersInjector, because they are not constructor
 * parameters. create wraps the six providers in a new factory, and newInstance on its own returns
 * a presenter whose injected fields are still null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CorrectionPresenter_Factory implements Factory<CorrectionPresenter> {
  /**
   * Each provider is asked for a value on every get() call, not when the factory is built, so the
   * factory keeps no presenter of its own.
   */
  private final Provider<CorrectionContract.Model> modelProvider;

  private final Provider<CorrectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CorrectionPresenter_Factory(Provider<CorrectionContract.Model> modelProvider,
      Provider<CorrectionContract.View> rootViewProvider,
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
  public CorrectionPresenter get() {
    // Construction has to come first because the injector writes into an existing instance; a
    // request sent before the lines below run would subscribe with a null error handler.
    CorrectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CorrectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CorrectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CorrectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CorrectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CorrectionPresenter_Factory create(
      Provider<CorrectionContract.Model> modelProvider,
      Provider<CorrectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CorrectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the two-argument constructor, so a caller that uses this directly must set the four
   * fields itself.
   */
  public static CorrectionPresenter newInstance(CorrectionContract.Model model,
      CorrectionContract.View rootView) {
    return new CorrectionPresenter(model, rootView);
  }
}
