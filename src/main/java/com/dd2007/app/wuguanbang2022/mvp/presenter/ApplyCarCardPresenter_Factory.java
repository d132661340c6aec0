/*
 * Creates ApplyCarCardPresenter objects for Dagger in two phases. get() first constructs the
 * presenter from the model and view providers. It then sets the error handler, application, image
 * loader and app manager through ApplyCarCardPresenter_MembersInjector. Until that second phase
 * finishes, the presenter's request methods have no error handler to give their subscribers.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ApplyCarCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyCarCardPresenter_Factory implements Factory<ApplyCarCardPresenter> {
  /**
   * Each provider is queried afresh on every get(); sharing of the returned objects is decided by
   * the provider's scope, not here.
   */
  private final Provider<ApplyCarCardContract.Model> modelProvider;

  private final Provider<ApplyCarCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyCarCardPresenter_Factory(Provider<ApplyCarCardContract.Model> modelProvider,
      Provider<ApplyCarCardContract.View> rootViewProvider,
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
  public ApplyCarCardPresenter get() {
    // The constructor receives only model and view; the remaining four dependencies arrive
    // afterwards as plain field writes.
    ApplyCarCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ApplyCarCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyCarCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyCarCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyCarCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; resolution happens later, once per get() call.
   */
  public static ApplyCarCardPresenter_Factory create(
      Provider<ApplyCarCardContract.Model> modelProvider,
      Provider<ApplyCarCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApplyCarCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so an instance made here has null mErrorHandler, mApplication,
   * mImageLoader and mAppManager.
   */
  public static ApplyCarCardPresenter newInstance(ApplyCarCardContract.Model model,
      ApplyCarCardContract.View rootView) {
    return new ApplyCarCardPresenter(model, rootView);
  }
}
