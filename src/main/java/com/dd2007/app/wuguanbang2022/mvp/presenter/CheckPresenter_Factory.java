/*
 * Builds CheckPresenter objects. It keeps a Provider for the model, the view and each of four
 * field dependencies. It constructs the presenter from the model and view, then assigns the
 * remaining fields through CheckPresenter_MembersInjector before returning it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckPresenter_Factory implements Factory<CheckPresenter> {
  /**
   * Only this provider and rootViewProvider feed the constructor; the other four are used for
   * field assignment after it.
   */
  private final Provider<CheckContract.Model> modelProvider;

  private final Provider<CheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckPresenter_Factory(
      Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> rootViewProvider,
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
  public CheckPresenter get() {
    // Every get call constructs a fresh presenter and calls get on all six providers, so any
    // sharing of dependencies between presenters comes from the providers themselves.
    CheckPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The injector calls run after the constructor returns, so the presenter's constructor cannot
    // see these four values.
    CheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CheckPresenter_Factory create(
      Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter, so callers using it directly skip the four field assignments
   * that get performs.
   */
  public static CheckPresenter newInstance(CheckContract.Model model, CheckContract.View rootView) {
    return new CheckPresenter(model, rootView);
  }
}
