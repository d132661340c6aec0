/*
 * Supplies AllocatedDetailsPresenter objects through Dagger's Factory interface using six stored
 * Providers. The model and view Providers feed the constructor. The other four feed
 * AllocatedDetailsPresenter_MembersInjector, which fills the presenter's error handler,
 * application, image loader and app manager fields once the object exists. The create and
 * newInstance statics offer the same two steps separately: wrapping the Providers, and
 * constructing without injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllocatedDetailsPresenter_Factory implements Factory<AllocatedDetailsPresenter> {
  private final Provider<AllocatedDetailsContract.Model> modelProvider;

  private final Provider<AllocatedDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllocatedDetailsPresenter_Factory(Provider<AllocatedDetailsContract.Model> modelProvider,
      Provider<AllocatedDetailsContract.View> rootViewProvider,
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
  public AllocatedDetailsPresenter get() {
    // Construction must come before the four injections because they write into this instance;
    // each Provider is queried anew on every call.
    AllocatedDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AllocatedDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllocatedDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllocatedDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllocatedDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the Providers; no dependency is fetched until get() runs.
  public static AllocatedDetailsPresenter_Factory create(
      Provider<AllocatedDetailsContract.Model> modelProvider,
      Provider<AllocatedDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AllocatedDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter built from model and view only; the four field injections that get() adds
  // are not applied here.
  public static AllocatedDetailsPresenter newInstance(AllocatedDetailsContract.Model model,
      AllocatedDetailsContract.View rootView) {
    return new AllocatedDetailsPresenter(model, rootView);
  }
}
