/*
 * Builds HomeSearchPresenter instances for dependency injection. The constructor stores six
 * providers. Each get() pulls the model and view to construct the presenter through newInstance,
 * then pulls the error handler, application, image loader and app manager and assigns them through
 * HomeSearchPresenter_MembersInjector. Construction therefore always precedes field assignment,
 * and the presenter's constructor cannot see those four fields. create wraps the same providers
 * statically, and newInstance builds a presenter without field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.HomeSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSearchPresenter_Factory implements Factory<HomeSearchPresenter> {
  private final Provider<HomeSearchContract.Model> modelProvider;

  private final Provider<HomeSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeSearchPresenter_Factory(
      Provider<HomeSearchContract.Model> modelProvider,
      Provider<HomeSearchContract.View> rootViewProvider,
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
  public HomeSearchPresenter get() {
    // Each call yields a fresh presenter and calls every provider once, so any sharing of
    // dependencies comes from how the providers themselves are scoped.
    HomeSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four setters are independent single-field writes, so their order matters only in that
    // all run before the instance is returned.
    HomeSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeSearchPresenter_Factory create(
      Provider<HomeSearchContract.Model> modelProvider,
      Provider<HomeSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null; callers that use this directly must run the injector
   * methods themselves before those fields are read.
   */
  public static HomeSearchPresenter newInstance(
      HomeSearchContract.Model model, HomeSearchContract.View rootView) {
    return new HomeSearchPresenter(model, rootView);
  }
}
