/*
 * A Dagger factory that builds ScanPresenter in two steps. get() creates the presenter through
 * newInstance using only the model and the view, then sets the error handler, Application,
 * ImageLoader and AppManager through ScanPresenter_MembersInjector. Every call to get() asks each
 * of the six providers again and returns a new presenter. Whether the values that come back are
 * shared depends on the scoping of those providers. create() and newInstance() are static entry
 * points that do the same construction without the factory state.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  // One provider is held per dependency. Nothing is fetched until get() is called, so building the
  // factory does not create any of the dependencies.
  private final Provider<ScanContract.Model> modelProvider;

  private final Provider<ScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ScanPresenter_Factory(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The presenter is constructed before any field is injected. Its constructor must not use
  // mErrorHandler or the other injected fields, because they are still null at that point.
  @Override
  public ScanPresenter get() {
    ScanPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ScanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ScanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Returns a new factory around the same six providers and adds nothing to them.
  public static ScanPresenter_Factory create(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ScanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Only the model and the view go through the constructor. The other four dependencies are set as
  // fields afterwards.
  public static ScanPresenter newInstance(ScanContract.Model model,
      ScanContract.View rootView) {
    return new ScanPresenter(model, rootView);
  }
}
