/*
 * Builds a fully wired AccountSplittingHomePresenter for dependency injection. The constructor
 * keeps six providers without resolving them. get() first constructs the presenter from the model
 * and view providers and then writes the error handler, application, image loader and app manager
 * into it through the members injector, in that order. Each get() call yields a new presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSplittingHomePresenter_Factory implements Factory<AccountSplittingHomePresenter> {
  private final Provider<AccountSplittingHomeContract.Model> modelProvider;

  private final Provider<AccountSplittingHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountSplittingHomePresenter_Factory(
      Provider<AccountSplittingHomeContract.Model> modelProvider,
      Provider<AccountSplittingHomeContract.View> rootViewProvider,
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
  public AccountSplittingHomePresenter get() {
    // The model and view are the only constructor arguments. The other dependencies are written
    // afterwards, so mErrorHandler is still null while the constructor runs.
    AccountSplittingHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountSplittingHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountSplittingHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountSplittingHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountSplittingHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, once for each presenter
   * it builds.
   */
  public static AccountSplittingHomePresenter_Factory create(
      Provider<AccountSplittingHomeContract.Model> modelProvider,
      Provider<AccountSplittingHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountSplittingHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the constructor arguments, so the returned presenter has no error handler or other
   * injected field yet.
   */
  public static AccountSplittingHomePresenter newInstance(
      AccountSplittingHomeContract.Model model, AccountSplittingHomeContract.View rootView) {
    return new AccountSplittingHomePresenter(model, rootView);
  }
}
