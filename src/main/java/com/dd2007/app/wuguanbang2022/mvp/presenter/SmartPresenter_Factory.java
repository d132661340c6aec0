/*
 * A Dagger factory for SmartPresenter. It builds the presenter from the model and the view, then
 * injects the error handler, Application, ImageLoader and AppManager through
 * SmartPresenter_MembersInjector. Each call to get() reads every provider again and returns a new
 * instance. create() wraps the providers, and newInstance() constructs without injecting. All four
 * fields are injected even though SmartPresenter's shown methods never read them.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SmartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartPresenter_Factory implements Factory<SmartPresenter> {
  // The providers are held without being called until get() runs.
  private final Provider<SmartContract.Model> modelProvider;

  private final Provider<SmartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SmartPresenter_Factory(Provider<SmartContract.Model> modelProvider,
      Provider<SmartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The fields are assigned only after the constructor returns, so they are null during
  // construction.
  @Override
  public SmartPresenter get() {
    SmartPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SmartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SmartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SmartPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SmartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static shortcut that only wraps the given providers in a new factory.
  public static SmartPresenter_Factory create(Provider<SmartContract.Model> modelProvider,
      Provider<SmartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SmartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Passes only the model and the view to the constructor, with no field injection.
  public static SmartPresenter newInstance(SmartContract.Model model,
      SmartContract.View rootView) {
    return new SmartPresenter(model, rootView);
  }
}
