/*
 * Creates a new MainSmartDoorPresenter each time get() is called. It constructs the presenter from
 * the model and view providers, then writes the error handler, application, image loader and app
 * manager through MainSmartDoorPresenter_MembersInjector. The static create method only wraps the
 * six providers, so no dependency is fetched until get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSmartDoorPresenter_Factory implements Factory<MainSmartDoorPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed the injector after
   * construction.
   */
  private final Provider<MainSmartDoorContract.Model> modelProvider;

  private final Provider<MainSmartDoorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainSmartDoorPresenter_Factory(Provider<MainSmartDoorContract.Model> modelProvider,
      Provider<MainSmartDoorContract.View> rootViewProvider,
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
  public MainSmartDoorPresenter get() {
    // The presenter exists with null injected fields until the four calls below finish, so none of
    // them can be used from its constructor.
    MainSmartDoorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainSmartDoorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainSmartDoorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainSmartDoorPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainSmartDoorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainSmartDoorPresenter_Factory create(
      Provider<MainSmartDoorContract.Model> modelProvider,
      Provider<MainSmartDoorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each call returns a distinct factory holding the given providers.
    return new MainSmartDoorPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MainSmartDoorPresenter newInstance(MainSmartDoorContract.Model model,
      MainSmartDoorContract.View rootView) {
    // newInstance does no injection, so a presenter made by this method alone has its four fields
    // unset.
    return new MainSmartDoorPresenter(model, rootView);
  }
}
