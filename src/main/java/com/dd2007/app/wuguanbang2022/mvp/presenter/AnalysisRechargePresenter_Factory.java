/*
 * Builds AnalysisRechargePresenter objects for Dagger. It holds one Provider per dependency and
 * resolves none of them until get() is called. Each get() call asks the model and view providers
 * for values and constructs the presenter with them. It then pulls the error handler, application,
 * image loader and app manager from their providers and writes them into the new object through
 * AnalysisRechargePresenter_MembersInjector. Construction must come first because those four
 * setters need an existing instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalysisRechargePresenter_Factory implements Factory<AnalysisRechargePresenter> {
  /**
   * Providers are kept rather than their values, so every get() call asks each one again; whether
   * that yields a shared object depends on the provider's own scope.
   */
  private final Provider<AnalysisRechargeContract.Model> modelProvider;

  private final Provider<AnalysisRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnalysisRechargePresenter_Factory(Provider<AnalysisRechargeContract.Model> modelProvider,
      Provider<AnalysisRechargeContract.View> rootViewProvider,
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
  public AnalysisRechargePresenter get() {
    // Only the model and view go through the constructor, so the four field dependencies are still
    // null while the constructor runs.
    AnalysisRechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() runs exactly once per presenter built here.
    AnalysisRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnalysisRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnalysisRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AnalysisRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get().
   */
  public static AnalysisRechargePresenter_Factory create(
      Provider<AnalysisRechargeContract.Model> modelProvider,
      Provider<AnalysisRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AnalysisRechargePresenter_Factory(modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so a caller using this directly gets an instance
   * whose four injected fields stay null until set.
   */
  public static AnalysisRechargePresenter newInstance(AnalysisRechargeContract.Model model,
      AnalysisRechargeContract.View rootView) {
    return new AnalysisRechargePresenter(model, rootView);
  }
}
