/*
 * Builds AccessBindingPresenter objects from six providers. get creates the presenter with the
 * model and view, then sets the error handler, application, image loader and app manager through
 * AccessBindingPresenter_MembersInjector. Each get call asks every provider once and returns a new
 * presenter, so nothing is cached here. Because fields are set only after the constructor returns,
 * the presenter must not use them while it is being constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessBindingPresenter_Factory implements Factory<AccessBindingPresenter> {
  private final Provider<AccessBindingContract.Model> modelProvider;

  private final Provider<AccessBindingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccessBindingPresenter_Factory(
      Provider<AccessBindingContract.Model> modelProvider,
      Provider<AccessBindingContract.View> rootViewProvider,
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
  public AccessBindingPresenter get() {
    // Constructor arguments come first; the four field injections must follow, since they need an
    // existing instance.
    AccessBindingPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AccessBindingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AccessBindingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccessBindingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccessBindingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the same six providers in a new factory without calling any of them
   * yet.
   */
  public static AccessBindingPresenter_Factory create(
      Provider<AccessBindingContract.Model> modelProvider,
      Provider<AccessBindingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccessBindingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter with only model and view; its injected fields stay null unless the caller
   * sets them, as get does.
   */
  public static AccessBindingPresenter newInstance(AccessBindingContract.Model model,
      AccessBindingContract.View rootView) {
    return new AccessBindingPresenter(model, rootView);
  }
}
