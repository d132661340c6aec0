/*
 * Creates WaitPatrolledListPresenter objects for Dagger. It holds a provider for each of six
 * dependencies. get() builds the presenter from the model and view, then sets the error handler,
 * application, image loader and app manager through WaitPatrolledListPresenter_MembersInjector.
 * Because construction happens first, the presenter's constructor sees none of those four fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPatrolledListPresenter_Factory implements Factory<WaitPatrolledListPresenter> {
  /**
   * Providers are stored rather than values, so each get() call reads every provider again.
   */
  private final Provider<WaitPatrolledListContract.Model> modelProvider;

  private final Provider<WaitPatrolledListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPatrolledListPresenter_Factory(
      Provider<WaitPatrolledListContract.Model> modelProvider,
      Provider<WaitPatrolledListContract.View> rootViewProvider,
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
  public WaitPatrolledListPresenter get() {
    // The presenter exists here with only its model and view, before any field is assigned.
    WaitPatrolledListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WaitPatrolledListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPatrolledListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPatrolledListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaitPatrolledListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the six providers are stored in the order given.
   */
  public static WaitPatrolledListPresenter_Factory create(
      Provider<WaitPatrolledListContract.Model> modelProvider,
      Provider<WaitPatrolledListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitPatrolledListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay null, because this path skips the
   * injector.
   */
  public static WaitPatrolledListPresenter newInstance(
      WaitPatrolledListContract.Model model, WaitPatrolledListContract.View rootView) {
    return new WaitPatrolledListPresenter(model, rootView);
  }
}
