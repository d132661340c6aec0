/*
 * Produces NotesPresenter instances for Dagger. Each get() call reads the model and view
 * providers, builds the presenter with them, and then sets its error handler, application, image
 * loader and app manager by calling NotesPresenter_MembersInjector in that order. The constructor
 * therefore cannot rely on those four fields. The providers are kept for the factory's lifetime
 * and asked again on every get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  /**
   * Supplies the model argument of the NotesPresenter constructor.
   */
  private final Provider<NotesContract.Model> modelProvider;

  private final Provider<NotesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NotesPresenter_Factory(Provider<NotesContract.Model> modelProvider,
      Provider<NotesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NotesPresenter get() {
    // The instance must exist before the injector can write its fields.
    NotesPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NotesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NotesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NotesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NotesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static NotesPresenter_Factory create(Provider<NotesContract.Model> modelProvider,
      Provider<NotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NotesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Plain construction with no field injection; the four injected fields stay null.
   */
  public static NotesPresenter newInstance(NotesContract.Model model, NotesContract.View rootView) {
    return new NotesPresenter(model, rootView);
  }
}
