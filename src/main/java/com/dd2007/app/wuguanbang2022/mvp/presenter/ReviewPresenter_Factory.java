/*
 * Builds ReviewPresenter instances for the dependency graph. get() constructs the presenter from
 * the model and view providers, then assigns the four remaining fields through
 * ReviewPresenter_MembersInjector. Every get() call creates a new presenter and reads each
 * provider once. newInstance constructs without injecting those fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  // Providers, not values, are kept, so dependencies resolve only when get() runs.
  private final Provider<ReviewContract.Model> modelProvider;

  private final Provider<ReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReviewPresenter_Factory(Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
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
  public ReviewPresenter get() {
    // Construction precedes injection because the injector needs an existing instance to write
    // into.
    ReviewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter touches a different field; all four complete before the presenter is returned to
    // its user.
    ReviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Accepts the same six providers in the order the constructor expects.
  public static ReviewPresenter_Factory create(Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter whose four injected fields are still null.
  public static ReviewPresenter newInstance(ReviewContract.Model model,
      ReviewContract.View rootView) {
    return new ReviewPresenter(model, rootView);
  }
}
