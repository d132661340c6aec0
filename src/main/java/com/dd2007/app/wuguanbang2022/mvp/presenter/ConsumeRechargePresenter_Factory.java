/*
 * Builds ConsumeRechargePresenter instances for dependency injection. It holds one provider for
 * the model, one for the view and one for each of the four injected fields. get() constructs the
 * presenter from the model and view, then fills the error handler, application, image loader and
 * app manager through the members injector. The static create and newInstance methods give the
 * same two steps separately: one wraps the providers and the other only constructs the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeRechargePresenter_Factory implements Factory<ConsumeRechargePresenter> {
  private final Provider<ConsumeRechargeContract.Model> modelProvider;

  private final Provider<ConsumeRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeRechargePresenter_Factory(Provider<ConsumeRechargeContract.Model> modelProvider,
      Provider<ConsumeRechargeContract.View> rootViewProvider,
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
  public ConsumeRechargePresenter get() {
    // Construction must come first because the injector writes into an existing instance; each
    // call to get() makes a new presenter and asks each provider once.
    ConsumeRechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConsumeRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsumeRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsumeRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConsumeRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ConsumeRechargePresenter_Factory create(
      Provider<ConsumeRechargeContract.Model> modelProvider,
      Provider<ConsumeRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new ConsumeRechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConsumeRechargePresenter newInstance(ConsumeRechargeContract.Model model,
      ConsumeRechargeContract.View rootView) {
    // The four injected fields of a presenter made here stay null until the injector methods are
    // called on it.
    return new ConsumeRechargePresenter(model, rootView);
  }
}
