/*
 * Supplies VideoRecordingPresenter instances to Dagger. It keeps a provider for the model, the
 * view and the four field dependencies. get() constructs the presenter from the model and view
 * first, then assigns the error handler, application, image loader and app manager through
 * VideoRecordingPresenter_MembersInjector. That order means none of those four fields is available
 * inside the presenter's constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecordingPresenter_Factory implements Factory<VideoRecordingPresenter> {
  /**
   * Each field holds a Provider, not a value, so repeated get() calls read the providers again
   * each time.
   */
  private final Provider<VideoRecordingContract.Model> modelProvider;

  private final Provider<VideoRecordingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoRecordingPresenter_Factory(Provider<VideoRecordingContract.Model> modelProvider,
      Provider<VideoRecordingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoRecordingPresenter get() {
    // The constructor takes only the model and view, so the other four dependencies have to be
    // assigned afterwards.
    VideoRecordingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler must be assigned before takeMedia is used, because its subscriber is built
    // from this field.
    VideoRecordingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and passes the six providers through in the same order.
   */
  public static VideoRecordingPresenter_Factory create(
      Provider<VideoRecordingContract.Model> modelProvider,
      Provider<VideoRecordingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoRecordingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This skips field injection, so a presenter from here has null mErrorHandler until one is
   * assigned.
   */
  public static VideoRecordingPresenter newInstance(VideoRecordingContract.Model model,
      VideoRecordingContract.View rootView) {
    return new VideoRecordingPresenter(model, rootView);
  }
}
