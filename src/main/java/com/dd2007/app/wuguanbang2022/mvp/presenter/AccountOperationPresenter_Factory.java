/*
 * Builds a fully wired AccountOperationPresenter for dependency injection. The constructor stores
 * six providers. get() asks the first two for the model and view and builds the presenter through
 * newInstance. It then asks the other four for the error handler, application, image loader and
 * app manager and writes them into the new instance through the members injector. Each get() call
 * constructs a new presenter, and its injected fields stay null until get() returns.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountOperationPresenter_Factory implements Factory<AccountOperationPresenter> {
  private final Provider<AccountOperationContract.Model> modelProvider;

  private final Provider<AccountOperationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountOperationPresenter_Factory(Provider<AccountOperationContract.Model> modelProvider,
      Provider<AccountOperationContract.View> rootViewProvider,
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
  public AccountOperationPresenter get() {
    // Only the model and view go through the constructor; the other four are set afterwards. The
    // presenter therefore must not start a request from its constructor, where mErrorHandler is
    // still null.
    AccountOperationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountOperationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountOperationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountOperationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountOperationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves none of them; nothing is fetched until get() runs.
   */
  public static AccountOperationPresenter_Factory create(
      Provider<AccountOperationContract.Model> modelProvider,
      Provider<AccountOperationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountOperationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the constructor arguments, so a presenter made here has none of its four injected
   * fields set.
   */
  public static AccountOperationPresenter newInstance(AccountOperationContract.Model model,
      AccountOperationContract.View rootView) {
    return new AccountOperationPresenter(model, rootView);
  }
}
