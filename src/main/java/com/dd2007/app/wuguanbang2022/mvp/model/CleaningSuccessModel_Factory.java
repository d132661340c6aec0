/*
 * Creates CleaningSuccessModel instances. get() first constructs one with the repository manager,
 * then injects Gson and Application through CleaningSuccessModel_MembersInjector, so the fields
 * are set only after the constructor returns. create() stores the three providers in a new
 * factory, and newInstance() runs the constructor alone and leaves both fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleaningSuccessModel_Factory implements Factory<CleaningSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CleaningSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CleaningSuccessModel get() {
    // A new model is built on every get() call, and the providers are asked again each time rather
    // than cached here.
    CleaningSuccessModel instance = newInstance(repositoryManagerProvider.get());
    CleaningSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CleaningSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CleaningSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CleaningSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get(), and open to callers that supply the field values themselves.
   */
  public static CleaningSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new CleaningSuccessModel(repositoryManager);
  }
}
