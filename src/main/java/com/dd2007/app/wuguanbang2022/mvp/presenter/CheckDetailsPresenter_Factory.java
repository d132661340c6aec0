/*
 * Builds CheckDetailsPresenter objects for the dependency graph. It keeps one Provider per
 * dependency and constructs the presenter from the model and view. It then fills the four
 * remaining fields through CheckDetailsPresenter_MembersInjector. Callers get an instance of this
 * class from the public constructor or from create, then call get for each presenter they need.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckDetailsPresenter_Factory implements Factory<CheckDetailsPresenter> {
  /**
   * Only this provider and rootViewProvider feed the presenter's constructor; the other four
   * providers feed field assignments after construction.
   */
  private final Provider<CheckDetailsContract.Model> modelProvider;

  private final Provider<CheckDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckDetailsPresenter_Factory(
      Provider<CheckDetailsContract.Model> modelProvider,
      Provider<CheckDetailsContract.View> rootViewProvider,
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
  public CheckDetailsPresenter get() {
    // Each get call builds a new presenter and asks every provider again, so whether presenters
    // share dependencies depends only on the providers passed in.
    CheckDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These assignments run after the constructor returns, so the presenter's constructor runs
    // before any of the four fields is set here.
    CheckDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CheckDetailsPresenter_Factory create(
      Provider<CheckDetailsContract.Model> modelProvider,
      Provider<CheckDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // create only wraps the public constructor, so both give the same factory.
    return new CheckDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so a caller using this directly skips the four injector calls that
   * get performs.
   */
  public static CheckDetailsPresenter newInstance(CheckDetailsContract.Model model,
      CheckDetailsContract.View rootView) {
    return new CheckDetailsPresenter(model, rootView);
  }
}
