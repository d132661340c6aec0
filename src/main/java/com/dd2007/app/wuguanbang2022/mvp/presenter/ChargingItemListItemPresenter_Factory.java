/*
 * Builds ChargingItemListItemPresenter for Dagger from six providers. get() takes the model and
 * view from their providers to run the constructor. It then takes the four remaining dependencies
 * and writes them into the new presenter through ChargingItemListItemPresenter_MembersInjector.
 * create() and newInstance() are static entry points: the first wraps the providers in a factory,
 * and the second only runs the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingItemListItemPresenter_Factory implements Factory<ChargingItemListItemPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection.
   */
  private final Provider<ChargingItemListItemContract.Model> modelProvider;
  private final Provider<ChargingItemListItemContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ChargingItemListItemPresenter_Factory(
      Provider<ChargingItemListItemContract.Model> modelProvider,
      Provider<ChargingItemListItemContract.View> rootViewProvider,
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
  public ChargingItemListItemPresenter get() {
    // Each get() asks every provider anew. Whether presenters share a model or view therefore
    // depends on how those providers are scoped, not on this factory.
    ChargingItemListItemPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because these fields are not constructor
    // parameters. Until these four calls finish, the presenter's error handler, application, image
    // loader and app manager are null.
    ChargingItemListItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargingItemListItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargingItemListItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargingItemListItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChargingItemListItemPresenter_Factory create(
      Provider<ChargingItemListItemContract.Model> modelProvider,
      Provider<ChargingItemListItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargingItemListItemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so a presenter made this way has none of the four fields injected.
   */
  public static ChargingItemListItemPresenter newInstance(ChargingItemListItemContract.Model model, ChargingItemListItemContract.View rootView) {
    return new ChargingItemListItemPresenter(model, rootView);
  }
}
