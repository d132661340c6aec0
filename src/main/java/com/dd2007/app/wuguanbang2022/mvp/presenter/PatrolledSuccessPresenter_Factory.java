/*
 * Builds PatrolledSuccessPresenter instances for Dagger. get() constructs the presenter with the
 * model and view from their providers, then assigns the error handler, application, image loader
 * and app manager through PatrolledSuccessPresenter_MembersInjector. Each get() call reads every
 * provider again and returns a new instance. The static create() wraps the six providers, and
 * newInstance() builds a presenter without field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolledSuccessPresenter_Factory implements Factory<PatrolledSuccessPresenter> {
  /**
   * Holding providers defers every lookup until get() is called.
   */
  private final Provider<PatrolledSuccessContract.Model> modelProvider;

  private final Provider<PatrolledSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolledSuccessPresenter_Factory(Provider<PatrolledSuccessContract.Model> modelProvider,
      Provider<PatrolledSuccessContract.View> rootViewProvider,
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
  public PatrolledSuccessPresenter get() {
    // The constructor takes only model and view, so the remaining four values have to be assigned
    // afterwards by the injector.
    PatrolledSuccessPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each inject call sets one field, so the order of these four lines has no effect.
    PatrolledSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolledSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolledSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolledSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same six providers.
   */
  public static PatrolledSuccessPresenter_Factory create(
      Provider<PatrolledSuccessContract.Model> modelProvider,
      Provider<PatrolledSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolledSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves all four injected fields null. The presenter's request method needs mErrorHandler, so
   * direct callers must inject it themselves.
   */
  public static PatrolledSuccessPresenter newInstance(PatrolledSuccessContract.Model model,
      PatrolledSuccessContract.View rootView) {
    return new PatrolledSuccessPresenter(model, rootView);
  }
}
