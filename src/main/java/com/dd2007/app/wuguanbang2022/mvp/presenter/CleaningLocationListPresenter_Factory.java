/*
 * Builds CleaningLocationListPresenter objects for Dagger. It holds six providers. Each get()
 * pulls the model and view to run the constructor, then pulls the other four values and hands them
 * to CleaningLocationListPresenter_MembersInjector, which writes them into the presenter's fields.
 * Construction comes before field injection, so the four injected fields are still null while the
 * presenter's constructor runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningLocationListPresenter_Factory implements Factory<CleaningLocationListPresenter> {
  /**
   * Supplies the first constructor argument; the view provider below supplies the second, matching
   * the parameter order of newInstance.
   */
  private final Provider<CleaningLocationListContract.Model> modelProvider;

  private final Provider<CleaningLocationListContract.View> rootViewProvider;

  /**
   * The remaining four providers are never passed to the constructor; their values reach the
   * presenter only through the members injector in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CleaningLocationListPresenter_Factory(
      Provider<CleaningLocationListContract.Model> modelProvider,
      Provider<CleaningLocationListContract.View> rootViewProvider,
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
  public CleaningLocationListPresenter get() {
    // Each provider is asked once per get() call, so whether two presenters share a model, view or
    // handler depends on how those providers are scoped.
    CleaningLocationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CleaningLocationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CleaningLocationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CleaningLocationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CleaningLocationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CleaningLocationListPresenter_Factory create(
      Provider<CleaningLocationListContract.Model> modelProvider,
      Provider<CleaningLocationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CleaningLocationListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; a presenter made this way skips the four field injections and keeps
   * those fields null unless the caller injects them.
   */
  public static CleaningLocationListPresenter newInstance(
      CleaningLocationListContract.Model model, CleaningLocationListContract.View rootView) {
    return new CleaningLocationListPresenter(model, rootView);
  }
}
