/*
 * Dagger Factory that builds an AddQuestionPresenter. get() takes the model and view from their
 * providers and constructs the presenter. It then hands each of the four remaining providers'
 * values to AddQuestionPresenter_MembersInjector to fill the presenter's fields. Every get() call
 * asks each provider again and returns a new presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddQuestionPresenter_Factory implements Factory<AddQuestionPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed field
   * injection.
   */
  private final Provider<AddQuestionContract.Model> modelProvider;

  private final Provider<AddQuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddQuestionPresenter_Factory(Provider<AddQuestionContract.Model> modelProvider,
      Provider<AddQuestionContract.View> rootViewProvider,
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
  public AddQuestionPresenter get() {
    // Fields are set only after construction, so both this constructor and BasePresenter's run
    // while mErrorHandler and the other injected fields are still null.
    AddQuestionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddQuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddQuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddQuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddQuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them.
   */
  public static AddQuestionPresenter_Factory create(
      Provider<AddQuestionContract.Model> modelProvider,
      Provider<AddQuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddQuestionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, leaving the four injected fields null.
   */
  public static AddQuestionPresenter newInstance(AddQuestionContract.Model model,
      AddQuestionContract.View rootView) {
    return new AddQuestionPresenter(model, rootView);
  }
}
