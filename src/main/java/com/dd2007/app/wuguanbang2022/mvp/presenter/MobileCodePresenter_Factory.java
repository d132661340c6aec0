/*
 * Builds MobileCodePresenter instances through Dagger's Factory interface. It holds six providers,
 * and each get() creates a fresh presenter from the model and view providers, then fills its four
 * remaining fields through MobileCodePresenter_MembersInjector. Every call to get() asks each
 * provider again, so this class never hands out the same presenter twice.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileCodePresenter_Factory implements Factory<MobileCodePresenter> {
  private final Provider<MobileCodeContract.Model> modelProvider;

  private final Provider<MobileCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MobileCodePresenter_Factory(Provider<MobileCodeContract.Model> modelProvider,
      Provider<MobileCodeContract.View> rootViewProvider,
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
  public MobileCodePresenter get() {
    // The presenter is constructed first because the injector methods need an existing instance.
    // The four assignments that follow write separate fields, so their relative order does not
    // change the result.
    MobileCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MobileCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it only stores the six providers and calls none of them.
   */
  public static MobileCodePresenter_Factory create(Provider<MobileCodeContract.Model> modelProvider,
      Provider<MobileCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MobileCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Its handler, application, image loader
   * and app manager stay null unless they are injected afterwards, as get() does.
   */
  public static MobileCodePresenter newInstance(MobileCodeContract.Model model, MobileCodeContract.View rootView) {
    return new MobileCodePresenter(model, rootView);
  }
}
