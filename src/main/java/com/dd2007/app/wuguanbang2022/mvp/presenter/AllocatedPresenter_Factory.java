/*
 * Produces AllocatedPresenter objects for Dagger's Factory interface from six Providers captured
 * at construction. get() builds the presenter from the model and view Providers. It then pushes
 * the error handler, application, image loader and app manager into it through
 * AllocatedPresenter_MembersInjector. The static create and newInstance methods split these steps:
 * one wraps the Providers, the other constructs without field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllocatedPresenter_Factory implements Factory<AllocatedPresenter> {
  private final Provider<AllocatedContract.Model> modelProvider;

  private final Provider<AllocatedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllocatedPresenter_Factory(Provider<AllocatedContract.Model> modelProvider,
      Provider<AllocatedContract.View> rootViewProvider,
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
  public AllocatedPresenter get() {
    // Each call fetches from every Provider again and builds a new presenter; the instance must
    // exist before its fields can be injected.
    AllocatedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AllocatedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllocatedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllocatedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllocatedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Just packages the Providers; resolution waits for get().
  public static AllocatedPresenter_Factory create(
      Provider<AllocatedContract.Model> modelProvider,
      Provider<AllocatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AllocatedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Bypasses the four field injections, giving a presenter set up with only model and view.
  public static AllocatedPresenter newInstance(AllocatedContract.Model model,
      AllocatedContract.View rootView) {
    return new AllocatedPresenter(model, rootView);
  }
}
