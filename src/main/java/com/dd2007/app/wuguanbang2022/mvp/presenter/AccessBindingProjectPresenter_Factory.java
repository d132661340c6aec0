/*
 * Builds AccessBindingProjectPresenter instances for Dagger. It keeps one provider per dependency.
 * get() first creates the presenter through its constructor with the model and view, then assigns
 * the four injected fields through the member injector, and returns it. create and newInstance are
 * static entry points: create wraps providers in a factory, while newInstance only runs the
 * constructor and leaves the injected fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessBindingProjectPresenter_Factory implements Factory<AccessBindingProjectPresenter> {
  private final Provider<AccessBindingProjectContract.Model> modelProvider;
  private final Provider<AccessBindingProjectContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AccessBindingProjectPresenter_Factory(Provider<AccessBindingProjectContract.Model> modelProvider, Provider<AccessBindingProjectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccessBindingProjectPresenter get() {
    // Each call asks every provider again, so whether the model, view or handler are shared
    // between presenters depends on how those providers are scoped.
    AccessBindingProjectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor returns, so the constructor itself must not rely
    // on them.
    AccessBindingProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccessBindingProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccessBindingProjectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccessBindingProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AccessBindingProjectPresenter_Factory create(
      Provider<AccessBindingProjectContract.Model> modelProvider,
      Provider<AccessBindingProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccessBindingProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller using it must set the four fields itself before any request
   * method runs.
   */
  public static AccessBindingProjectPresenter newInstance(AccessBindingProjectContract.Model model, AccessBindingProjectContract.View rootView) {
    return new AccessBindingProjectPresenter(model, rootView);
  }
}
