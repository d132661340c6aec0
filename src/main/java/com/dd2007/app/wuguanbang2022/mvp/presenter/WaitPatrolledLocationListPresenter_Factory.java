/*
 * Builds WaitPatrolledLocationListPresenter for Dagger in two steps: the constructor receives the
 * model and view, then the members injector sets the error handler, Application, ImageLoader and
 * AppManager fields. The factory stores providers rather than values, so nothing is resolved until
 * get() runs. Each get() call queries every provider again, so whether two presenters share a
 * collaborator depends on how that provider is scoped. create only wraps the six providers, while
 * newInstance only runs the constructor and leaves the four injected fields unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledLocationListPresenter_Factory implements Factory<WaitPatrolledLocationListPresenter> {
  /**
   * Resolved in get() and passed to the presenter constructor together with the view provider's
   * value.
   */
  private final Provider<WaitPatrolledLocationListContract.Model> modelProvider;

  private final Provider<WaitPatrolledLocationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPatrolledLocationListPresenter_Factory(
      Provider<WaitPatrolledLocationListContract.Model> modelProvider,
      Provider<WaitPatrolledLocationListContract.View> rootViewProvider,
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
  public WaitPatrolledLocationListPresenter get() {
    // The presenter has to exist before its fields can be set, so construction comes first and
    // field injection follows.
    WaitPatrolledLocationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The constructor has already run, so it cannot see any of these four values; they are in
    // place before get() returns the instance.
    WaitPatrolledLocationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPatrolledLocationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPatrolledLocationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaitPatrolledLocationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does nothing beyond storing the providers in a new factory.
   */
  public static WaitPatrolledLocationListPresenter_Factory create(
      Provider<WaitPatrolledLocationListContract.Model> modelProvider,
      Provider<WaitPatrolledLocationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaitPatrolledLocationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has all four injected fields null; a caller using it directly must
   * inject mErrorHandler before listAppPlaceWait builds its subscriber.
   */
  public static WaitPatrolledLocationListPresenter newInstance(
      WaitPatrolledLocationListContract.Model model,
      WaitPatrolledLocationListContract.View rootView) {
    return new WaitPatrolledLocationListPresenter(model, rootView);
  }
}
