/*
 * Dagger Factory for AddGroupPresenter. It keeps a Provider for the model, the view and the four
 * field dependencies, builds the presenter through its two-argument constructor, then injects the
 * remaining fields with AddGroupPresenter_MembersInjector. Each call to get() resolves every
 * provider again and returns a new instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGroupPresenter_Factory implements Factory<AddGroupPresenter> {
  /**
   * Each dependency is kept as a Provider, so nothing is resolved until get() is called.
   */
  private final Provider<AddGroupContract.Model> modelProvider;

  private final Provider<AddGroupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddGroupPresenter_Factory(Provider<AddGroupContract.Model> modelProvider,
      Provider<AddGroupContract.View> rootViewProvider,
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
  public AddGroupPresenter get() {
    // The presenter must exist before its fields can be set, so construction comes first and the
    // four field injections follow in this order.
    AddGroupPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddGroupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddGroupPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddGroupPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddGroupPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the six providers in a new factory without resolving any of them.
   */
  public static AddGroupPresenter_Factory create(Provider<AddGroupContract.Model> modelProvider,
      Provider<AddGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddGroupPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter from the model and view only; its field dependencies remain null unless
   * the injector setters are called afterwards.
   */
  public static AddGroupPresenter newInstance(AddGroupContract.Model model,
      AddGroupContract.View rootView) {
    return new AddGroupPresenter(model, rootView);
  }
}
