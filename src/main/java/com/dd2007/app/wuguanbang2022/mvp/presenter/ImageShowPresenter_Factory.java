/*
 * Builds ImageShowPresenter instances for dependency injection. The constructor keeps six
 * providers. Each get() pulls the model and view to construct the presenter through newInstance,
 * then pulls the remaining four values and writes them through ImageShowPresenter_MembersInjector.
 * Since fields are set only after construction, the presenter's constructor sees them as null.
 * create wraps the providers in a new factory, and newInstance builds a bare presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageShowPresenter_Factory implements Factory<ImageShowPresenter> {
  private final Provider<ImageShowContract.Model> modelProvider;

  private final Provider<ImageShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageShowPresenter_Factory(
      Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> rootViewProvider,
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
  public ImageShowPresenter get() {
    // Every call builds a new presenter and calls each provider once, so sharing of dependencies
    // across presenters comes only from provider scoping.
    ImageShowPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The upload methods hand mErrorHandler to their subscribers, so this assignment must run
    // before either upload is started.
    ImageShowPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ImageShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageShowPresenter_Factory create(
      Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageShowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; mErrorHandler stays null until injectMErrorHandler
   * is called on the instance.
   */
  public static ImageShowPresenter newInstance(
      ImageShowContract.Model model, ImageShowContract.View rootView) {
    return new ImageShowPresenter(model, rootView);
  }
}
