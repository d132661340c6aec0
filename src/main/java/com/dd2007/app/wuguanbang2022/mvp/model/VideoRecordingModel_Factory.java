/*
 * Produces VideoRecordingModel instances for the dependency graph. get() constructs the model with
 * a repository manager and then sets mGson and mApplication through
 * VideoRecordingModel_MembersInjector. The three providers are stored once and read again on each
 * get() call. Each call therefore yields a new model, whose dependencies are shared or fresh
 * according to the providers.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecordingModel_Factory implements Factory<VideoRecordingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoRecordingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoRecordingModel get() {
    // Construction comes before field injection, because the setters need an existing instance to
    // write to.
    VideoRecordingModel instance = newInstance(repositoryManagerProvider.get());
    VideoRecordingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoRecordingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoRecordingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoRecordingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, leaving the two injected fields null.
   */
  public static VideoRecordingModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoRecordingModel(repositoryManager);
  }
}
