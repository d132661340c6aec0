/*
 * Produces PersonnelSelectionPresenter instances for Dagger in two steps. newInstance builds the
 * presenter from the model and view, and the four remaining dependencies are then written into its
 * fields through PersonnelSelectionPresenter_MembersInjector. The constructor only keeps the six
 * providers, and all of them are queried on every get().
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonnelSelectionPresenter_Factory implements Factory<PersonnelSelectionPresenter> {
  private final Provider<PersonnelSelectionContract.Model> modelProvider;

  private final Provider<PersonnelSelectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonnelSelectionPresenter_Factory(
      Provider<PersonnelSelectionContract.Model> modelProvider,
      Provider<PersonnelSelectionContract.View> rootViewProvider,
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
  public PersonnelSelectionPresenter get() {
    // Before the setter calls below, the presenter's error handler, application, image loader and
    // app manager are all null, so nothing in its constructor may depend on them.
    PersonnelSelectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PersonnelSelectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonnelSelectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonnelSelectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonnelSelectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached: a second get() asks every provider again and builds another presenter.
    return instance;
  }

  /**
   * Static helper returning a new factory over the given providers, none of which is called here.
   */
  public static PersonnelSelectionPresenter_Factory create(
      Provider<PersonnelSelectionContract.Model> modelProvider,
      Provider<PersonnelSelectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonnelSelectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only creation, used by get(); it leaves the injected fields unset for any other
   * caller.
   */
  public static PersonnelSelectionPresenter newInstance(PersonnelSelectionContract.Model model,
      PersonnelSelectionContract.View rootView) {
    return new PersonnelSelectionPresenter(model, rootView);
  }
}
