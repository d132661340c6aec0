/*
 * Dagger Factory for AddNotesPresenter. It stores a Provider for the model, the view and the four
 * field dependencies, creates the presenter through its constructor, and then injects the
 * remaining fields with AddNotesPresenter_MembersInjector. Every get() call resolves the providers
 * again and returns a new presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddNotesPresenter_Factory implements Factory<AddNotesPresenter> {
  /**
   * The providers are held unresolved; each one is called only when get() builds a presenter.
   */
  private final Provider<AddNotesContract.Model> modelProvider;

  private final Provider<AddNotesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddNotesPresenter_Factory(Provider<AddNotesContract.Model> modelProvider,
      Provider<AddNotesContract.View> rootViewProvider,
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
  public AddNotesPresenter get() {
    // Construction must come before field injection because the setters write into an existing
    // instance; until all four calls finish, the presenter's error handler, application, image
    // loader and app manager are null.
    AddNotesPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddNotesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddNotesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddNotesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddNotesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the six providers in a new factory and resolves none of them.
   */
  public static AddNotesPresenter_Factory create(Provider<AddNotesContract.Model> modelProvider,
      Provider<AddNotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddNotesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone; its field dependencies stay null unless they
   * are injected afterwards.
   */
  public static AddNotesPresenter newInstance(AddNotesContract.Model model,
      AddNotesContract.View rootView) {
    return new AddNotesPresenter(model, rootView);
  }
}
