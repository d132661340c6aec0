/*
 * Supplies CommunityManagementPresenter objects for Dagger. The six providers are stored at
 * creation, and each get() builds the presenter with the model and view, then hands the error
 * handler, application, image loader and app manager to
 * CommunityManagementPresenter_MembersInjector for field assignment. Since those four fields are
 * set only after the constructor returns, the constructor sees them as null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityManagementPresenter_Factory implements Factory<CommunityManagementPresenter> {
  /**
   * Model and view are the constructor's arguments, in this order; the four later providers are
   * used only for field injection.
   */
  private final Provider<CommunityManagementContract.Model> modelProvider;

  private final Provider<CommunityManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommunityManagementPresenter_Factory(
      Provider<CommunityManagementContract.Model> modelProvider,
      Provider<CommunityManagementContract.View> rootViewProvider,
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
  public CommunityManagementPresenter get() {
    // Every provider is read once per call, so sharing across presenters follows each provider's
    // scoping.
    CommunityManagementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The injector calls follow a fixed order, but each writes a separate field, so the order does
    // not change the result.
    CommunityManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommunityManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommunityManagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommunityManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static CommunityManagementPresenter_Factory create(
      Provider<CommunityManagementContract.Model> modelProvider,
      Provider<CommunityManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommunityManagementPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection, leaving the four injected fields null unless the caller assigns them.
   */
  public static CommunityManagementPresenter newInstance(
      CommunityManagementContract.Model model, CommunityManagementContract.View rootView) {
    return new CommunityManagementPresenter(model, rootView);
  }
}
