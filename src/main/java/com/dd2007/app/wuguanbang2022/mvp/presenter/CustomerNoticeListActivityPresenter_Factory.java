/*
 * Builds CustomerNoticeListActivityPresenter instances for Dagger. get() resolves the model and
 * view, builds the presenter through newInstance and then injects its four field dependencies
 * through CustomerNoticeListActivityPresenter_MembersInjector. That order is required because the
 * injector needs an existing instance, and the presenter's request needs mErrorHandler already
 * set. create wraps the six providers, and newInstance alone returns a presenter with null fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerNoticeListActivityPresenter_Factory implements Factory<CustomerNoticeListActivityPresenter> {
  /**
   * Each provider is read at get() time, not stored as a value, so a new presenter is assembled on
   * every call.
   */
  private final Provider<CustomerNoticeListActivityContract.Model> modelProvider;

  private final Provider<CustomerNoticeListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers only, without calling any of them.
   */
  public CustomerNoticeListActivityPresenter_Factory(
      Provider<CustomerNoticeListActivityContract.Model> modelProvider,
      Provider<CustomerNoticeListActivityContract.View> rootViewProvider,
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
  public CustomerNoticeListActivityPresenter get() {
    // The constructor runs first, and the four injections below must finish before history is
    // called.
    CustomerNoticeListActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CustomerNoticeListActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerNoticeListActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerNoticeListActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerNoticeListActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it exists as the static entry point.
   */
  public static CustomerNoticeListActivityPresenter_Factory create(
      Provider<CustomerNoticeListActivityContract.Model> modelProvider,
      Provider<CustomerNoticeListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CustomerNoticeListActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without injection, so the four fields start as null.
   */
  public static CustomerNoticeListActivityPresenter newInstance(
      CustomerNoticeListActivityContract.Model model,
      CustomerNoticeListActivityContract.View rootView) {
    return new CustomerNoticeListActivityPresenter(model, rootView);
  }
}
