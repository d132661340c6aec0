/*
 * Builds GetMsgPresenter instances. Each get() resolves the model and view for the constructor,
 * then resolves the other four dependencies and hands them to GetMsgPresenter_MembersInjector.
 * newInstance() is the bare constructor step, shared with any direct caller. No instance is kept,
 * so two get() calls give two separate presenters.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates GetMsgPresenter through its constructor, then sets the four field dependencies through
 * GetMsgPresenter_MembersInjector.
 */
public final class GetMsgPresenter_Factory implements Factory<GetMsgPresenter> {
  /**
   * All six providers are final and fixed at construction; the factory never swaps them.
   */
  private final Provider<GetMsgContract.Model> modelProvider;

  private final Provider<GetMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GetMsgPresenter_Factory(Provider<GetMsgContract.Model> modelProvider,
      Provider<GetMsgContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored as given with no null checks; a null provider fails only when get()
    // reaches it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GetMsgPresenter get() {
    // The instance has to exist before field injection. Each get() call asks all six providers
    // again.
    GetMsgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is set first, then Application, image loader and app manager; each setter
    // is independent, so the order only decides which provider is asked first.
    GetMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GetMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GetMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GetMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers. Nothing is created until get() is called.
   */
  public static GetMsgPresenter_Factory create(Provider<GetMsgContract.Model> modelProvider,
      Provider<GetMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The argument order mirrors the constructor's: model and view first, then the four field
    // dependencies.
    return new GetMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other fields stay null unless they are set
   * afterwards.
   */
  public static GetMsgPresenter newInstance(GetMsgContract.Model model, GetMsgContract.View rootView) {
    return new GetMsgPresenter(model, rootView);
  }
}
