/*
 * Builds CustomerContactListActivityPresenter instances for Dagger from six providers. get()
 * constructs the presenter with the model and view, then sets the error handler, application,
 * image loader and app manager through CustomerContactListActivityPresenter_MembersInjector. The
 * fields are set after the constructor returns, because they are plain fields rather than
 * constructor arguments. create is the static way to build the factory, and newInstance builds a
 * bare presenter without any injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerContactListActivityPresenter_Factory implements Factory<CustomerContactListActivityPresenter> {
  /**
   * Stored unresolved; every provider is queried again on each get(), so the factory returns a
   * newly built presenter per call.
   */
  private final Provider<CustomerContactListActivityContract.Model> modelProvider;

  private final Provider<CustomerContactListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory has no effect on its
   * dependencies.
   */
  public CustomerContactListActivityPresenter_Factory(
      Provider<CustomerContactListActivityContract.Model> modelProvider,
      Provider<CustomerContactListActivityContract.View> rootViewProvider,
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
  public CustomerContactListActivityPresenter get() {
    // The instance must exist before injection, and clientPage must not run until mErrorHandler is
    // set on the next line.
    CustomerContactListActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CustomerContactListActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerContactListActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerContactListActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerContactListActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it takes the providers in the same order.
   */
  public static CustomerContactListActivityPresenter_Factory create(
      Provider<CustomerContactListActivityContract.Model> modelProvider,
      Provider<CustomerContactListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CustomerContactListActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; only get() fills them.
   */
  public static CustomerContactListActivityPresenter newInstance(
      CustomerContactListActivityContract.Model model,
      CustomerContactListActivityContract.View rootView) {
    return new CustomerContactListActivityPresenter(model, rootView);
  }
}
