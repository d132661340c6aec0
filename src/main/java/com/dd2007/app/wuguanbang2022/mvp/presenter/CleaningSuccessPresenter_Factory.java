/*
 * Produces CleaningSuccessPresenter objects for Dagger by combining constructor injection and
 * field injection. get() calls newInstance with the model and view taken from their providers,
 * then sets the error handler, application, image loader and app manager through
 * CleaningSuccessPresenter_MembersInjector, in that order. The presenter's constructor therefore
 * runs before any of those four fields is set.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CleaningSuccessPresenter_Factory implements Factory<CleaningSuccessPresenter> {
  /**
   * The model and view providers feed the constructor; the four below feed the members injector.
   */
  private final Provider<CleaningSuccessContract.Model> modelProvider;

  private final Provider<CleaningSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CleaningSuccessPresenter_Factory(
      Provider<CleaningSuccessContract.Model> modelProvider,
      Provider<CleaningSuccessContract.View> rootViewProvider,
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
  public CleaningSuccessPresenter get() {
    // Each provider is read once per get() call, so whether separate presenters share these
    // objects depends on the providers' scoping.
    CleaningSuccessPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CleaningSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CleaningSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CleaningSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CleaningSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut around the constructor; it stores the six providers without reading any of
   * them, so no dependency is resolved until get() runs.
   */
  public static CleaningSuccessPresenter_Factory create(
      Provider<CleaningSuccessContract.Model> modelProvider,
      Provider<CleaningSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CleaningSuccessPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only creation; the four injected fields stay null unless the caller sets them.
   */
  public static CleaningSuccessPresenter newInstance(CleaningSuccessContract.Model model,
      CleaningSuccessContract.View rootView) {
    return new CleaningSuccessPresenter(model, rootView);
  }
}
