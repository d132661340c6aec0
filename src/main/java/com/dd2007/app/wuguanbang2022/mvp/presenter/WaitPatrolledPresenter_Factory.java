/*
 * Creates WaitPatrolledPresenter instances for Dagger. get() resolves the model and view providers
 * for the constructor, then resolves four more providers and writes the results into the presenter
 * through WaitPatrolledPresenter_MembersInjector. Providers are kept, not values, so every get()
 * call resolves all six again. create is a static shortcut for the constructor, and newInstance
 * skips field injection completely.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledPresenter_Factory implements Factory<WaitPatrolledPresenter> {
  /**
   * Only read inside get(), where its value becomes the presenter's model.
   */
  private final Provider<WaitPatrolledContract.Model> modelProvider;

  private final Provider<WaitPatrolledContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPatrolledPresenter_Factory(Provider<WaitPatrolledContract.Model> modelProvider,
      Provider<WaitPatrolledContract.View> rootViewProvider,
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
  public WaitPatrolledPresenter get() {
    // Constructor injection runs first; the field setters below need an existing instance to write
    // into.
    WaitPatrolledPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Sets the handler that listPatrolAppMain hands to its subscriber; without this step that
    // subscriber would receive null.
    WaitPatrolledPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPatrolledPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPatrolledPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaitPatrolledPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has all four fields set, in the order the setters ran.
    return instance;
  }

  /**
   * Only wraps the given providers; no provider is queried here.
   */
  public static WaitPatrolledPresenter_Factory create(
      Provider<WaitPatrolledContract.Model> modelProvider,
      Provider<WaitPatrolledContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaitPatrolledPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter whose injected fields are still null, so injection is the caller's job.
   */
  public static WaitPatrolledPresenter newInstance(WaitPatrolledContract.Model model,
      WaitPatrolledContract.View rootView) {
    return new WaitPatrolledPresenter(model, rootView);
  }
}
