/*
 * Builds a WorkPresenter for dependency injection. get() asks the model and view providers for the
 * two constructor arguments and creates the presenter through newInstance. It then asks the four
 * remaining providers for values and assigns them through WorkPresenter_MembersInjector. Each
 * get() call makes a new presenter and calls every provider again, so whether instances are shared
 * depends only on what the providers return.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final Provider<WorkContract.Model> modelProvider;

  private final Provider<WorkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkPresenter_Factory(Provider<WorkContract.Model> modelProvider,
      Provider<WorkContract.View> rootViewProvider,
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
  public WorkPresenter get() {
    // Construction must come first because the injector methods write into an existing instance;
    // the four fields stay null until the lines below run.
    WorkPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WorkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the six providers; no provider is called until get() runs.
   */
  public static WorkPresenter_Factory create(
      Provider<WorkContract.Model> modelProvider,
      Provider<WorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view alone and leaves its four injected fields unset.
   */
  public static WorkPresenter newInstance(WorkContract.Model model, WorkContract.View rootView) {
    return new WorkPresenter(model, rootView);
  }
}
