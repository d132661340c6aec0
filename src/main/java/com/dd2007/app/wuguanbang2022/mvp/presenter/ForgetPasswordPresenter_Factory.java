/*
 * Turns six stored providers into a ready ForgetPasswordPresenter. The model and view go through
 * the constructor, and then the error handler, Application, image loader and app manager are set
 * one by one through ForgetPasswordPresenter_MembersInjector. create() and the constructor only
 * store providers, so no dependency is resolved until get() runs. newInstance() is the
 * constructor-only step that get() reuses.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ForgetPasswordPresenter: each get() builds a new presenter from the model and
 * view, then field-injects the four shared dependencies.
 */
public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Provider fields are final and set once; each get() asks every one of them again, so whether a
   * dependency is shared depends on the provider, not on this class.
   */
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored without null checks; a null provider fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Constructor arguments come first; the injected fields stay null until the four calls below
    // run, so the presenter must not use them in its constructor.
    ForgetPasswordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection order does not matter here, as each call only assigns one field.
    ForgetPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Each provider is asked once per presenter, right when its field is set.
    ForgetPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No caching happens in this factory, so every get() yields a distinct presenter.
    return instance;
  }

  /**
   * Static entry point used by the generated component; it only wraps the providers and resolves
   * nothing yet.
   */
  public static ForgetPasswordPresenter_Factory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgetPasswordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; a caller using this directly must set the four
   * fields itself.
   */
  public static ForgetPasswordPresenter newInstance(
      ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
    // get() goes through this method, so the constructor call lives in one place.
    return new ForgetPasswordPresenter(model, rootView);
  }
}
