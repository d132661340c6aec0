/*
 * Produces RecordPresenter objects for Dagger. The factory keeps six providers from its
 * constructor. Each get() call fetches a model and view, builds the presenter with newInstance,
 * and then asks RecordPresenter_MembersInjector to assign the error handler, application, image
 * loader and app manager. The constructor runs before these four fields are filled, so it cannot
 * use them. create() offers the constructor as a static method.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  /**
   * Model and view go into the presenter constructor. The other four providers supply fields that
   * are assigned afterwards.
   */
  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<RecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordPresenter_Factory(
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider,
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
  public RecordPresenter get() {
    // A new presenter is built on each call. The providers' scope decides whether the model or
    // view is shared between calls.
    RecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // listCarRecord hands this handler to its subscriber, so it must be assigned before the first
    // request.
    RecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordPresenter_Factory create(
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from its model and view without field injection. The caller must run the
   * members injector to set the other fields.
   */
  public static RecordPresenter newInstance(
      RecordContract.Model model, RecordContract.View rootView) {
    return new RecordPresenter(model, rootView);
  }
}
