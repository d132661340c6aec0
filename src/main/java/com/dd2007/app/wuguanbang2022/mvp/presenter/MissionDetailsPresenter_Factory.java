/*
 * Produces a new MissionDetailsPresenter on every get(). The model and view providers supply the
 * constructor arguments, then MissionDetailsPresenter_MembersInjector writes the error handler,
 * application, image loader and app manager into the instance. create() and the constructor only
 * keep the six providers, so nothing is resolved until a presenter is requested.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MissionDetailsPresenter_Factory implements Factory<MissionDetailsPresenter> {
  /**
   * Read once per get(); a provider that returns new objects gives each presenter its own model.
   */
  private final Provider<MissionDetailsContract.Model> modelProvider;

  private final Provider<MissionDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MissionDetailsPresenter_Factory(Provider<MissionDetailsContract.Model> modelProvider,
      Provider<MissionDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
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
  public MissionDetailsPresenter get() {
    // Construct first, inject second: the injector needs the instance, and the presenter's fields
    // stay null until these four lines run.
    MissionDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MissionDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MissionDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MissionDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MissionDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned with all four fields set from the providers, before
    // infoDoneQuality can build a subscriber with the handler.
    return instance;
  }

  public static MissionDetailsPresenter_Factory create(
      Provider<MissionDetailsContract.Model> modelProvider,
      Provider<MissionDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MissionDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MissionDetailsPresenter newInstance(MissionDetailsContract.Model model,
      MissionDetailsContract.View rootView) {
    // Calling newInstance directly yields a presenter whose four injected fields are not set by
    // this method.
    return new MissionDetailsPresenter(model, rootView);
  }
}
