/*
 * Builds a fully wired ContactOwnerPresenter for Dagger from six providers. get() asks the model
 * and view providers for values and passes them to the constructor. It then pulls the error
 * handler, application, image loader and app manager from their providers and hands each one to
 * ContactOwnerPresenter_MembersInjector, which writes it into the presenter's field. The presenter
 * is only returned after all four fields are set.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the providers; no presenter is cached, so each get() resolves every provider again
 * and builds a new presenter unless a scoped provider wraps this factory.
 */
public final class ContactOwnerPresenter_Factory implements Factory<ContactOwnerPresenter> {
  private final Provider<ContactOwnerContract.Model> modelProvider;

  private final Provider<ContactOwnerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactOwnerPresenter_Factory(Provider<ContactOwnerContract.Model> modelProvider,
      Provider<ContactOwnerContract.View> rootViewProvider,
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
  public ContactOwnerPresenter get() {
    // The constructor needs the model and the view, so these two are resolved first; the four
    // field injections below need an existing instance to write into.
    ContactOwnerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the presenter's constructor still sees
    // mErrorHandler and the other three fields as null.
    ContactOwnerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactOwnerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactOwnerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactOwnerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the six providers; nothing is resolved until get() is
   * called.
   */
  public static ContactOwnerPresenter_Factory create(
      Provider<ContactOwnerContract.Model> modelProvider,
      Provider<ContactOwnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ContactOwnerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone: a presenter made here gets no field injection, so its four
   * injected fields stay null until the caller sets them.
   */
  public static ContactOwnerPresenter newInstance(ContactOwnerContract.Model model,
      ContactOwnerContract.View rootView) {
    return new ContactOwnerPresenter(model, rootView);
  }
}
