/*
 * Builds a fully wired CorrectionDetailsTransferPresenter for Dagger from six providers. get()
 * calls the two-argument constructor with the resolved model and view. It then resolves the four
 * remaining providers and assigns each value through
 * CorrectionDetailsTransferPresenter_MembersInjector. The presenter is returned only once all four
 * fields are populated, so its request methods can use the error handler at once.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from the six providers; every get() call yields a newly constructed and injected
 * presenter.
 */
public final class CorrectionDetailsTransferPresenter_Factory implements Factory<CorrectionDetailsTransferPresenter> {
  private final Provider<CorrectionDetailsTransferContract.Model> modelProvider;

  private final Provider<CorrectionDetailsTransferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CorrectionDetailsTransferPresenter_Factory(
      Provider<CorrectionDetailsTransferContract.Model> modelProvider,
      Provider<CorrectionDetailsTransferContract.View> rootViewProvider,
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
  public CorrectionDetailsTransferPresenter get() {
    // Both constructor arguments are resolved first; the presenter must exist before its fields
    // can be injected.
    CorrectionDetailsTransferPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler matters most, since both request methods in the presenter build their
    // subscribers from it; without this step they would get a null handler.
    CorrectionDetailsTransferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CorrectionDetailsTransferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CorrectionDetailsTransferPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CorrectionDetailsTransferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four fields are set at this point; the factory keeps no reference to the returned
    // instance.
    return instance;
  }

  /**
   * Static convenience that stores the providers as given; none is called until get().
   */
  public static CorrectionDetailsTransferPresenter_Factory create(
      Provider<CorrectionDetailsTransferContract.Model> modelProvider,
      Provider<CorrectionDetailsTransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CorrectionDetailsTransferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor and skips member injection, so the four dependency fields stay null
   * unless set separately.
   */
  public static CorrectionDetailsTransferPresenter newInstance(
      CorrectionDetailsTransferContract.Model model,
      CorrectionDetailsTransferContract.View rootView) {
    return new CorrectionDetailsTransferPresenter(model, rootView);
  }
}
