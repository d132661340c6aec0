/*
 * Creates PersonnelInfoPresenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then sets the error handler, application, image loader and app manager
 * through PersonnelInfoPresenter_MembersInjector. Storing the six providers in the constructor
 * asks none of them for a value; that happens on each get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonnelInfoPresenter_Factory implements Factory<PersonnelInfoPresenter> {
  private final Provider<PersonnelInfoContract.Model> modelProvider;

  private final Provider<PersonnelInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonnelInfoPresenter_Factory(Provider<PersonnelInfoContract.Model> modelProvider,
      Provider<PersonnelInfoContract.View> rootViewProvider,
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
  public PersonnelInfoPresenter get() {
    // The four injected fields are null during construction and are only set by the calls below,
    // so the presenter's constructor must not read them.
    PersonnelInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PersonnelInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonnelInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonnelInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonnelInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a newly built presenter, after asking all six providers once more.
    return instance;
  }

  /**
   * Wraps the given providers in a new factory; nothing is resolved yet.
   */
  public static PersonnelInfoPresenter_Factory create(
      Provider<PersonnelInfoContract.Model> modelProvider,
      Provider<PersonnelInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonnelInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a bare presenter, so callers using this directly get none of the four fields set.
   */
  public static PersonnelInfoPresenter newInstance(PersonnelInfoContract.Model model,
      PersonnelInfoContract.View rootView) {
    return new PersonnelInfoPresenter(model, rootView);
  }
}
