/*
 * Creates QueryUserPresenter objects for Dagger. The six providers are kept from construction. On
 * each get() call the factory obtains a model and view, constructs the presenter through
 * newInstance, and then uses QueryUserPresenter_MembersInjector to assign the error handler,
 * application, image loader and app manager. These fields are set only after construction, so the
 * constructor must not depend on them. create() is a static form of the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryUserPresenter_Factory implements Factory<QueryUserPresenter> {
  /**
   * The model and view providers are used for construction. The other four are used for field
   * assignment afterwards.
   */
  private final Provider<QueryUserContract.Model> modelProvider;

  private final Provider<QueryUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QueryUserPresenter_Factory(
      Provider<QueryUserContract.Model> modelProvider,
      Provider<QueryUserContract.View> rootViewProvider,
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
  public QueryUserPresenter get() {
    // The providers are asked on each call, so each presenter gets whatever model and view the
    // providers hand out at that moment.
    QueryUserPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // noteList later passes this handler to its subscriber, so it must be assigned before any
    // request is made.
    QueryUserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueryUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QueryUserPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QueryUserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QueryUserPresenter_Factory create(
      Provider<QueryUserContract.Model> modelProvider,
      Provider<QueryUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QueryUserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from its model and view only. The four injected fields are left for the
   * members injector to fill.
   */
  public static QueryUserPresenter newInstance(
      QueryUserContract.Model model, QueryUserContract.View rootView) {
    return new QueryUserPresenter(model, rootView);
  }
}
