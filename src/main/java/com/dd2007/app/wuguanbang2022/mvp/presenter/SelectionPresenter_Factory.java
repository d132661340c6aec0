/*
 * A Dagger factory for SelectionPresenter. It creates the presenter from the model and the view,
 * then fills in the remaining four dependencies. get() runs newInstance and then calls
 * SelectionPresenter_MembersInjector once for each of the error handler, Application, ImageLoader
 * and AppManager. Each call to get() reads all six providers again and returns a new presenter
 * instance. create() wraps the given providers in a new factory, and newInstance() performs the
 * constructor step alone, without any field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
  // The providers are stored and used lazily, so constructing the factory requests nothing.
  private final Provider<SelectionContract.Model> modelProvider;

  private final Provider<SelectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectionPresenter_Factory(Provider<SelectionContract.Model> modelProvider,
      Provider<SelectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Construction comes first and field injection second. The injected fields are therefore null
  // while the SelectionPresenter constructor runs.
  @Override
  public SelectionPresenter get() {
    SelectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SelectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static shortcut that wraps the six providers in a new factory and does nothing more.
  public static SelectionPresenter_Factory create(
      Provider<SelectionContract.Model> modelProvider,
      Provider<SelectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds the presenter from the model and the view only. The caller must inject the remaining
  // fields itself.
  public static SelectionPresenter newInstance(SelectionContract.Model model,
      SelectionContract.View rootView) {
    return new SelectionPresenter(model, rootView);
  }
}
