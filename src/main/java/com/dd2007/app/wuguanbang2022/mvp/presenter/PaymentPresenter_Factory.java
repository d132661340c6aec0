/*
 * Builds PaymentPresenter objects for Dagger from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then set on
 * the new object's fields through PaymentPresenter_MembersInjector. The constructor only stores
 * the providers and asks none of them for a value; that happens each time get() runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<PaymentContract.Model> modelProvider;

  private final Provider<PaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PaymentPresenter_Factory(Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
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
  public PaymentPresenter get() {
    // Constructor arguments come first, and the four injected fields are still null at this point,
    // so the presenter's constructor cannot rely on them.
    PaymentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction with one provider call per field, so every get() asks
    // all six providers again and returns a new presenter.
    PaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory without calling any of them.
   */
  public static PaymentPresenter_Factory create(Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without field injection, so its error handler, application, image
   * loader and app manager stay null unless the caller sets them.
   */
  public static PaymentPresenter newInstance(PaymentContract.Model model, PaymentContract.View rootView) {
    return new PaymentPresenter(model, rootView);
  }
}
