/*
 * Gives Dagger QueryRecordPresenter objects. The constructor stores six providers. Each get() call
 * draws a fresh model and view, builds the presenter with newInstance, and then has
 * QueryRecordPresenter_MembersInjector assign the error handler, application, image loader and app
 * manager, in that order. Because the fields are assigned only after the constructor finishes, the
 * constructor cannot rely on them. create() wraps the constructor for static use, and
 * newInstance() builds a presenter without any field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryRecordPresenter_Factory implements Factory<QueryRecordPresenter> {
  /**
   * The first two providers are constructor inputs. The remaining four supply fields that are
   * filled after the object exists.
   */
  private final Provider<QueryRecordContract.Model> modelProvider;

  private final Provider<QueryRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QueryRecordPresenter_Factory(
      Provider<QueryRecordContract.Model> modelProvider,
      Provider<QueryRecordContract.View> rootViewProvider,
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
  public QueryRecordPresenter get() {
    // Every call creates a new presenter. Sharing of the model or view between calls depends on
    // the providers' scope.
    QueryRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is set here before any request can run, so enOrDisableCard subscribes with
    // a non-null handler when the provider returns one.
    QueryRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueryRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QueryRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QueryRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QueryRecordPresenter_Factory create(
      Provider<QueryRecordContract.Model> modelProvider,
      Provider<QueryRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QueryRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view alone. Its four injected fields remain unset until the
   * members injector is applied.
   */
  public static QueryRecordPresenter newInstance(
      QueryRecordContract.Model model, QueryRecordContract.View rootView) {
    return new QueryRecordPresenter(model, rootView);
  }
}
