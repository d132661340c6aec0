/*
 * Builds WaitPatrolledDetailsPresenter objects for Dagger from six providers. On each get(), it
 * constructs the presenter with the model and view, then injects the error handler, application,
 * image loader and app manager through WaitPatrolledDetailsPresenter_MembersInjector. The
 * presenter's request methods build their subscribers with mErrorHandler, so they depend on this
 * injection step having run.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledDetailsPresenter_Factory implements Factory<WaitPatrolledDetailsPresenter> {
  /**
   * The factory keeps Providers rather than values; scoping decides whether repeated get() calls
   * share objects.
   */
  private final Provider<WaitPatrolledDetailsContract.Model> modelProvider;

  private final Provider<WaitPatrolledDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPatrolledDetailsPresenter_Factory(
      Provider<WaitPatrolledDetailsContract.Model> modelProvider,
      Provider<WaitPatrolledDetailsContract.View> rootViewProvider,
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
  public WaitPatrolledDetailsPresenter get() {
    // At this point only mModel and mRootView are set; the four injected fields are still null.
    WaitPatrolledDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is injected before the presenter is returned, so subscribers created later
    // receive it.
    WaitPatrolledDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPatrolledDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPatrolledDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaitPatrolledDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the arguments kept in the same order.
   */
  public static WaitPatrolledDetailsPresenter_Factory create(
      Provider<WaitPatrolledDetailsContract.Model> modelProvider,
      Provider<WaitPatrolledDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitPatrolledDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This bypasses field injection, so callers must assign mErrorHandler before using the request
   * methods.
   */
  public static WaitPatrolledDetailsPresenter newInstance(
      WaitPatrolledDetailsContract.Model model, WaitPatrolledDetailsContract.View rootView) {
    return new WaitPatrolledDetailsPresenter(model, rootView);
  }
}
