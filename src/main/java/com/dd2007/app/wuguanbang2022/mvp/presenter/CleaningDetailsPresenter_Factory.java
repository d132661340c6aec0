/*
 * Builds CleaningDetailsPresenter objects. It holds a Provider for the model, the view and four
 * field dependencies. It constructs the presenter from the first two, then sets the other four
 * through CleaningDetailsPresenter_MembersInjector in a fixed order before returning it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningDetailsPresenter_Factory implements Factory<CleaningDetailsPresenter> {
  /**
   * Only this provider and rootViewProvider feed the presenter's constructor; the rest supply
   * fields assigned afterwards.
   */
  private final Provider<CleaningDetailsContract.Model> modelProvider;

  private final Provider<CleaningDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CleaningDetailsPresenter_Factory(
      Provider<CleaningDetailsContract.Model> modelProvider,
      Provider<CleaningDetailsContract.View> rootViewProvider,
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
  public CleaningDetailsPresenter get() {
    // Each get call builds a new presenter and calls get on every provider again, so any sharing
    // of dependencies comes from the providers supplied.
    CleaningDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These four assignments follow construction, so the presenter's constructor runs before any
    // of these fields is set here.
    CleaningDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CleaningDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CleaningDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CleaningDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CleaningDetailsPresenter_Factory create(
      Provider<CleaningDetailsContract.Model> modelProvider,
      Provider<CleaningDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // create only wraps the public constructor, so both give the same factory.
    return new CleaningDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so callers using it directly skip the four field assignments that
   * get performs.
   */
  public static CleaningDetailsPresenter newInstance(CleaningDetailsContract.Model model,
      CleaningDetailsContract.View rootView) {
    return new CleaningDetailsPresenter(model, rootView);
  }
}
