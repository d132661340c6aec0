/*
 * Builds BusinessAnalysisPresenter objects for Dagger. The constructor keeps six providers. get()
 * asks the model and view providers for the constructor arguments, then fills the error handler,
 * application, image loader and app manager fields through
 * BusinessAnalysisPresenter_MembersInjector. create() is the static way to obtain the factory, and
 * newInstance() is the bare constructor call that get() runs first.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessAnalysisPresenter_Factory implements Factory<BusinessAnalysisPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed field injection
   * after the object exists.
   */
  private final Provider<BusinessAnalysisContract.Model> modelProvider;

  private final Provider<BusinessAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessAnalysisPresenter_Factory(
      Provider<BusinessAnalysisContract.Model> modelProvider,
      Provider<BusinessAnalysisContract.View> rootViewProvider,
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
  public BusinessAnalysisPresenter get() {
    // Every call asks each provider again, so whether two presenters share a model or handler
    // depends on how those providers are scoped, not on this class. The four fields are set only
    // after construction, so the presenter's constructor cannot rely on them.
    BusinessAnalysisPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BusinessAnalysisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessAnalysisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessAnalysisPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessAnalysisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public static BusinessAnalysisPresenter_Factory create(
      Provider<BusinessAnalysisContract.Model> modelProvider,
      Provider<BusinessAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessAnalysisPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so a presenter obtained here keeps all four injectable fields null
   * until the members injector is applied to it.
   */
  public static BusinessAnalysisPresenter newInstance(
      BusinessAnalysisContract.Model model, BusinessAnalysisContract.View rootView) {
    return new BusinessAnalysisPresenter(model, rootView);
  }
}
