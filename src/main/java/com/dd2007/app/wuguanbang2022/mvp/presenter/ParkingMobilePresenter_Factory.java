/*
 * Builds ParkingMobilePresenter instances for Dagger. get() creates the presenter from the model
 * and view providers through newInstance, then assigns its four fields through
 * ParkingMobilePresenter_MembersInjector. Every get() call reads each provider again and returns a
 * new presenter. create() and newInstance() are static entry points that build the factory and the
 * bare presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingMobilePresenter_Factory implements Factory<ParkingMobilePresenter> {
  /**
   * Providers are stored rather than values, so each get() asks them for a value at call time.
   */
  private final Provider<ParkingMobileContract.Model> modelProvider;

  private final Provider<ParkingMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingMobilePresenter_Factory(Provider<ParkingMobileContract.Model> modelProvider,
      Provider<ParkingMobileContract.View> rootViewProvider,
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
  public ParkingMobilePresenter get() {
    // Constructor arguments come first and field injection follows, so the presenter's injected
    // fields are still null while its constructor runs.
    ParkingMobilePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each call only assigns one field, so the four assignments do not depend on each other's
    // order.
    ParkingMobilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingMobilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingMobilePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingMobilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, wrapping the same six providers in the same order.
   */
  public static ParkingMobilePresenter_Factory create(
      Provider<ParkingMobileContract.Model> modelProvider,
      Provider<ParkingMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ParkingMobilePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view only. A caller using this directly must assign the four
   * fields itself, or mErrorHandler stays null.
   */
  public static ParkingMobilePresenter newInstance(ParkingMobileContract.Model model,
      ParkingMobileContract.View rootView) {
    return new ParkingMobilePresenter(model, rootView);
  }
}
