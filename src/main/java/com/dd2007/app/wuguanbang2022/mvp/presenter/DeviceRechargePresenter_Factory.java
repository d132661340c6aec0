/*
 * Builds DeviceRechargePresenter objects for Dagger. get() pulls the model and view from their
 * providers and constructs the presenter. It then fills the four field dependencies through
 * DeviceRechargePresenter_MembersInjector. Because the factory holds providers rather than values,
 * each get() asks every provider again and returns a new presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceRechargePresenter_Factory implements Factory<DeviceRechargePresenter> {
  /**
   * The model and view providers feed the constructor. The other four providers are used only for
   * field injection.
   */
  private final Provider<DeviceRechargeContract.Model> modelProvider;

  private final Provider<DeviceRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeviceRechargePresenter_Factory(Provider<DeviceRechargeContract.Model> modelProvider,
      Provider<DeviceRechargeContract.View> rootViewProvider,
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
  public DeviceRechargePresenter get() {
    // Construction has to come first, because the injector writes fields on an existing object.
    // Until the next four lines run, mErrorHandler and the other injected fields are null.
    DeviceRechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DeviceRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DeviceRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DeviceRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DeviceRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. It stores the six providers without
   * calling any of them, so nothing is resolved until get().
   */
  public static DeviceRechargePresenter_Factory create(
      Provider<DeviceRechargeContract.Model> modelProvider,
      Provider<DeviceRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DeviceRechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection. A caller who uses this directly gets a presenter
   * whose mErrorHandler, mApplication, mImageLoader and mAppManager are all null until they are
   * set some other way.
   */
  public static DeviceRechargePresenter newInstance(DeviceRechargeContract.Model model,
      DeviceRechargeContract.View rootView) {
    return new DeviceRechargePresenter(model, rootView);
  }
}
