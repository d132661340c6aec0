/*
 * Builds ReviewDetailsPresenter instances for the dependency graph. get() constructs the presenter
 * from the model and view providers, then fills the error handler, application, image loader and
 * app manager fields through ReviewDetailsPresenter_MembersInjector. Each get() call yields a new
 * presenter and reads every provider once. create and newInstance are static shortcuts, and
 * newInstance skips field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsPresenter_Factory implements Factory<ReviewDetailsPresenter> {
  // Holding providers defers resolving each dependency until get() is called.
  private final Provider<ReviewDetailsContract.Model> modelProvider;

  private final Provider<ReviewDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReviewDetailsPresenter_Factory(Provider<ReviewDetailsContract.Model> modelProvider,
      Provider<ReviewDetailsContract.View> rootViewProvider,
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
  public ReviewDetailsPresenter get() {
    // The instance must exist before the injector can write its fields, so construction comes
    // first.
    ReviewDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // All four fields must be set before the presenter is returned; mErrorHandler is passed to
    // every subscriber the presenter creates.
    ReviewDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReviewDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReviewDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReviewDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Same six providers, in constructor order, as the public constructor.
  public static ReviewDetailsPresenter_Factory create(
      Provider<ReviewDetailsContract.Model> modelProvider,
      Provider<ReviewDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReviewDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Leaves the four injected fields null; only model and view are supplied.
  public static ReviewDetailsPresenter newInstance(ReviewDetailsContract.Model model,
      ReviewDetailsContract.View rootView) {
    return new ReviewDetailsPresenter(model, rootView);
  }
}
