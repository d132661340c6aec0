/*
 * Builds AddressBookPresenter instances for Dagger's Factory interface. The constructor stores six
 * Providers. Each get() call pulls the model and view to construct the presenter, then pulls the
 * error handler, application, image loader and app manager. It hands those four to
 * AddressBookPresenter_MembersInjector, which sets the matching fields. Construction has to come
 * first because the four fields are assigned on an object that must already exist, so the
 * presenter's own constructor runs before any of those fields are filled.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<AddressBookContract.Model> modelProvider;

  private final Provider<AddressBookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddressBookPresenter_Factory(Provider<AddressBookContract.Model> modelProvider,
      Provider<AddressBookContract.View> rootViewProvider,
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
  public AddressBookPresenter get() {
    // Every get() asks each Provider again, and this factory keeps no instance of its own. Whether
    // the presenter and its dependencies are shared or fresh therefore depends on how those
    // Providers are scoped.
    AddressBookPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddressBookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressBookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressBookPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddressBookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the six Providers. Nothing is resolved until get() is called on the returned
  // factory.
  public static AddressBookPresenter_Factory create(
      Provider<AddressBookContract.Model> modelProvider,
      Provider<AddressBookContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddressBookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs the presenter from model and view alone, without the four field injections that
  // get() performs afterwards.
  public static AddressBookPresenter newInstance(AddressBookContract.Model model,
      AddressBookContract.View rootView) {
    return new AddressBookPresenter(model, rootView);
  }
}
