/*
 * Builds EnterpriseApprovePresenter objects for Dagger. get() constructs the presenter from the
 * model and view providers. It then hands the object to EnterpriseApprovePresenter_MembersInjector
 * for its four fields, in a fixed order. The factory stores providers rather than values, so each
 * get() call resolves every provider again and produces a separate presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseApprovePresenter_Factory implements Factory<EnterpriseApprovePresenter> {
  /**
   * Only the model and view providers reach the constructor. The error handler, application, image
   * loader and app manager providers serve field injection alone.
   */
  private final Provider<EnterpriseApproveContract.Model> modelProvider;

  private final Provider<EnterpriseApproveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EnterpriseApprovePresenter_Factory(Provider<EnterpriseApproveContract.Model> modelProvider,
      Provider<EnterpriseApproveContract.View> rootViewProvider,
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
  public EnterpriseApprovePresenter get() {
    // The presenter must exist before its fields can be written. Between this line and the
    // injections below, mErrorHandler is null, and any method that subscribes in that gap would
    // hand a null handler to its subscriber.
    EnterpriseApprovePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EnterpriseApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterpriseApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterpriseApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EnterpriseApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that simply forwards to the constructor. It keeps the providers uncalled
   * until get() runs.
   */
  public static EnterpriseApprovePresenter_Factory create(
      Provider<EnterpriseApproveContract.Model> modelProvider,
      Provider<EnterpriseApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EnterpriseApprovePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter without field injection. Its four injected fields stay null unless the
   * caller sets them, for example through EnterpriseApprovePresenter_MembersInjector.
   */
  public static EnterpriseApprovePresenter newInstance(EnterpriseApproveContract.Model model,
      EnterpriseApproveContract.View rootView) {
    return new EnterpriseApprovePresenter(model, rootView);
  }
}
