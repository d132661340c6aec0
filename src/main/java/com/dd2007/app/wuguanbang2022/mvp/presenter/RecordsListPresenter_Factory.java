/*
 * Builds RecordsListPresenter instances for the dependency graph. get() takes a model and a view
 * from their providers and constructs the presenter with them. It then sets the four remaining
 * fields through RecordsListPresenter_MembersInjector and returns the result. Each get() call
 * constructs a fresh presenter and queries every provider once; whether the dependencies are
 * shared between presenters depends on the providers' own scoping. create wraps six providers in a
 * factory, while newInstance builds a presenter without setting those four fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordsListPresenter_Factory implements Factory<RecordsListPresenter> {
  // Providers are stored rather than values, so no dependency is resolved until get() runs.
  private final Provider<RecordsListContract.Model> modelProvider;

  private final Provider<RecordsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordsListPresenter_Factory(Provider<RecordsListContract.Model> modelProvider,
      Provider<RecordsListContract.View> rootViewProvider,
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
  public RecordsListPresenter get() {
    // Construction must come first, because the constructor takes only model and view and the
    // injector writes into an existing object.
    RecordsListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a separate field, so their order does not matter to the shown code. All
    // four must finish before the presenter is returned and used.
    RecordsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordsListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Takes the same six providers, in the same order, as the constructor.
  public static RecordsListPresenter_Factory create(
      Provider<RecordsListContract.Model> modelProvider,
      Provider<RecordsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RecordsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Sets only model and view, so a caller using this directly has to assign the four injected
  // fields itself.
  public static RecordsListPresenter newInstance(RecordsListContract.Model model,
      RecordsListContract.View rootView) {
    return new RecordsListPresenter(model, rootView);
  }
}
