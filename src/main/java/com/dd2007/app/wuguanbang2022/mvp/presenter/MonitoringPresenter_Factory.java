/*
 * Creates MonitoringPresenter objects for Dagger's Factory interface. Six providers are stored,
 * and get() builds a new presenter from the model and view providers, then injects the error
 * handler, application, image loader and app manager through MonitoringPresenter_MembersInjector.
 * Each get() asks every provider again, so no presenter is cached or shared here.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringPresenter_Factory implements Factory<MonitoringPresenter> {
  private final Provider<MonitoringContract.Model> modelProvider;

  private final Provider<MonitoringContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MonitoringPresenter_Factory(Provider<MonitoringContract.Model> modelProvider,
      Provider<MonitoringContract.View> rootViewProvider,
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
  public MonitoringPresenter get() {
    // Construction has to come before injection because the injector methods need an instance. The
    // four field writes that follow are independent of one another.
    MonitoringPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MonitoringPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MonitoringPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MonitoringPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MonitoringPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: it keeps the providers and does not call any of them yet.
   */
  public static MonitoringPresenter_Factory create(
      Provider<MonitoringContract.Model> modelProvider,
      Provider<MonitoringContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MonitoringPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter with only the model and view set. Its four injected fields remain null until
   * the MembersInjector methods run, as they do in get().
   */
  public static MonitoringPresenter newInstance(MonitoringContract.Model model, MonitoringContract.View rootView) {
    return new MonitoringPresenter(model, rootView);
  }
}
