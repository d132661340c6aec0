/*
 * Builds NewQuestionPresenter instances for Dagger. Each get() call pulls the model and view from
 * their providers, constructs the presenter, then assigns the error handler, application, image
 * loader and app manager through NewQuestionPresenter_MembersInjector. Because construction comes
 * before these assignments, the injected fields are still null while the constructor runs. The
 * providers are stored once and queried again on every get(), so each presenter receives whatever
 * each provider returns at that moment.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewQuestionPresenter_Factory implements Factory<NewQuestionPresenter> {
  /**
   * Supplies the model, the first constructor argument; the next provider supplies the view.
   */
  private final Provider<NewQuestionContract.Model> modelProvider;

  private final Provider<NewQuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewQuestionPresenter_Factory(Provider<NewQuestionContract.Model> modelProvider,
      Provider<NewQuestionContract.View> rootViewProvider,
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
  public NewQuestionPresenter get() {
    // Construct first, then inject: the four field writes below need an existing instance.
    NewQuestionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NewQuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewQuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewQuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewQuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the public constructor.
   */
  public static NewQuestionPresenter_Factory create(
      Provider<NewQuestionContract.Model> modelProvider,
      Provider<NewQuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewQuestionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; a caller using only this gets null in all four
   * injected fields.
   */
  public static NewQuestionPresenter newInstance(NewQuestionContract.Model model,
      NewQuestionContract.View rootView) {
    return new NewQuestionPresenter(model, rootView);
  }
}
