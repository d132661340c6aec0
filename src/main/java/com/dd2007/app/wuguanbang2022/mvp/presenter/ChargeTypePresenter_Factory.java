/*
 * Creates ChargeTypePresenter objects for Dagger. get() reads the model and view providers to run
 * the constructor, then reads the other four providers and passes each value to
 * ChargeTypePresenter_MembersInjector. The static create() wraps the constructor, and
 * newInstance() builds a presenter without the field step. The six providers are the only state
 * and never change after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargeTypePresenter_Factory implements Factory<ChargeTypePresenter> {
  /**
   * Read anew on each get() to supply the constructor's model argument.
   */
  private final Provider<ChargeTypeContract.Model> modelProvider;

  private final Provider<ChargeTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChargeTypePresenter_Factory(Provider<ChargeTypeContract.Model> modelProvider,
      Provider<ChargeTypeContract.View> rootViewProvider,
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
  public ChargeTypePresenter get() {
    // The instance has to exist before any setter can write to it, so construction comes first.
    // Every get() yields a new presenter, and each dependency is as fresh or as shared as its
    // provider makes it.
    ChargeTypePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager; null values are written
    // without complaint.
    ChargeTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargeTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargeTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargeTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor; no provider is read at this point.
   */
  public static ChargeTypePresenter_Factory create(
      Provider<ChargeTypeContract.Model> modelProvider,
      Provider<ChargeTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChargeTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Presenter with only model and view set; the four injected fields remain null until the setters
   * are called.
   */
  public static ChargeTypePresenter newInstance(ChargeTypeContract.Model model,
      ChargeTypeContract.View rootView) {
    return new ChargeTypePresenter(model, rootView);
  }
}
