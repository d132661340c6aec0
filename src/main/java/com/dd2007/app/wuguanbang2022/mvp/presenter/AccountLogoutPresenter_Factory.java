/*
 * Creates AccountLogoutPresenter objects for Dagger by pairing constructor injection with field
 * injection. The constructor needs only the model and view providers. get() then asks the other
 * four providers and writes their results into the presenter through the member injector. Every
 * get() returns a fresh presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLogoutPresenter_Factory implements Factory<AccountLogoutPresenter> {
  /**
   * Providers are final and set once in the constructor, so a given factory always resolves the
   * same six sources.
   */
  private final Provider<AccountLogoutContract.Model> modelProvider;
  private final Provider<AccountLogoutContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AccountLogoutPresenter_Factory(Provider<AccountLogoutContract.Model> modelProvider, Provider<AccountLogoutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountLogoutPresenter get() {
    // Model and view are fetched first because the presenter cannot be constructed without them;
    // the field values follow.
    AccountLogoutPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountLogoutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountLogoutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountLogoutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountLogoutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned only once all four fields are set, so a caller of get() never
    // receives one with them unset.
    return instance;
  }

  public static AccountLogoutPresenter_Factory create(
      Provider<AccountLogoutContract.Model> modelProvider,
      Provider<AccountLogoutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same as calling the constructor directly with these providers.
    return new AccountLogoutPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AccountLogoutPresenter newInstance(AccountLogoutContract.Model model,
      AccountLogoutContract.View rootView) {
    // Constructor only: mErrorHandler and the other fields stay null until they are set
    // separately.
    return new AccountLogoutPresenter(model, rootView);
  }
}
