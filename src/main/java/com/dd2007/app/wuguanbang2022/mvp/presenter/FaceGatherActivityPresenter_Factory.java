/*
 * Builds FaceGatherActivityPresenter instances for dependency injection from six providers.
 * create() only stores the providers. Each get() asks the model and view providers for the
 * constructor arguments, then asks the other four providers and assigns their results to the
 * presenter's fields through the members injector. newInstance is the bare constructor step that
 * get() reuses.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FaceGatherActivityPresenter: each get() builds a new presenter from the model
 * and view, then field-injects the four shared dependencies.
 */
public final class FaceGatherActivityPresenter_Factory implements Factory<FaceGatherActivityPresenter> {
  /**
   * Each provider is read once per get(), so whether two presenters share a model depends on the
   * provider's own scoping, not on this class.
   */
  private final Provider<FaceGatherActivityContract.Model> modelProvider;

  private final Provider<FaceGatherActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling them, so no dependency is resolved until get() runs.
   */
  public FaceGatherActivityPresenter_Factory(
      Provider<FaceGatherActivityContract.Model> modelProvider,
      Provider<FaceGatherActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is null-checked here; a null one would only surface when get() calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FaceGatherActivityPresenter get() {
    // Constructor arguments come first; the injected fields stay null until the four calls below
    // run, so the presenter must not use them in its constructor.
    FaceGatherActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection order does not matter here, as each call only assigns one field.
    FaceGatherActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FaceGatherActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FaceGatherActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FaceGatherActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No caching happens in this factory, so every get() yields a distinct presenter.
    return instance;
  }

  /**
   * Static entry point used by the generated component; it only wraps the providers and resolves
   * nothing yet.
   */
  public static FaceGatherActivityPresenter_Factory create(
      Provider<FaceGatherActivityContract.Model> modelProvider,
      Provider<FaceGatherActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FaceGatherActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; a caller using this directly must set the four
   * fields itself.
   */
  public static FaceGatherActivityPresenter newInstance(
      FaceGatherActivityContract.Model model, FaceGatherActivityContract.View rootView) {
    // Passes both arguments straight to the public constructor, which hands them to BasePresenter.
    return new FaceGatherActivityPresenter(model, rootView);
  }
}
