/*
 * Dagger Factory that builds an AddTaskPresenter. get() takes the model and view from their
 * providers and constructs the presenter. It then passes the four remaining providers' values to
 * AddTaskPresenter_MembersInjector to set its fields. Each get() call asks every provider again
 * and returns a new presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTaskPresenter_Factory implements Factory<AddTaskPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed field
   * injection.
   */
  private final Provider<AddTaskContract.Model> modelProvider;

  private final Provider<AddTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddTaskPresenter_Factory(Provider<AddTaskContract.Model> modelProvider,
      Provider<AddTaskContract.View> rootViewProvider,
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
  public AddTaskPresenter get() {
    // Injection follows construction, so the AddTaskPresenter and BasePresenter constructors run
    // while the injected fields are still null.
    AddTaskPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; no provider is invoked until get().
   */
  public static AddTaskPresenter_Factory create(Provider<AddTaskContract.Model> modelProvider,
      Provider<AddTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so the error handler, application, image loader and app
   * manager stay null.
   */
  public static AddTaskPresenter newInstance(AddTaskContract.Model model,
      AddTaskContract.View rootView) {
    return new AddTaskPresenter(model, rootView);
  }
}
