/*
 * Supplies MyKeysListPresenter objects through Dagger's Factory interface. The constructor keeps
 * six providers, and get() builds a presenter from the model and view providers, then assigns its
 * four other dependencies through MyKeysListPresenter_MembersInjector. Because every get() calls
 * each provider anew, this factory returns a new presenter each time.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyKeysListPresenter_Factory implements Factory<MyKeysListPresenter> {
  private final Provider<MyKeysListContract.Model> modelProvider;

  private final Provider<MyKeysListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyKeysListPresenter_Factory(Provider<MyKeysListContract.Model> modelProvider,
      Provider<MyKeysListContract.View> rootViewProvider,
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
  public MyKeysListPresenter get() {
    // Constructing first is needed because the injector writes into an existing instance. The four
    // injections after it touch separate fields, so their order is not significant.
    MyKeysListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyKeysListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyKeysListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyKeysListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyKeysListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; it stores the providers without calling them.
   */
  public static MyKeysListPresenter_Factory create(Provider<MyKeysListContract.Model> modelProvider,
      Provider<MyKeysListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyKeysListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter holding only its model and view. The handler, application, image loader
   * and app manager stay null until the injector methods are applied, as get() does.
   */
  public static MyKeysListPresenter newInstance(MyKeysListContract.Model model, MyKeysListContract.View rootView) {
    return new MyKeysListPresenter(model, rootView);
  }
}
