package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CleaningLocationListModel objects for Dagger. get() creates a new model with the
 * repository manager, then sets its Gson and Application fields through
 * CleaningLocationListModel_MembersInjector, calling each provider once. The static create() wraps
 * the three providers, and newInstance builds a model with no field injection.
 */
public final class CleaningLocationListModel_Factory implements Factory<CleaningLocationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CleaningLocationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CleaningLocationListModel get() {
    // Construction must precede the two injector calls, since they write into this object; until
    // then, its mGson and mApplication are null.
    CleaningLocationListModel instance = newInstance(repositoryManagerProvider.get());
    CleaningLocationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CleaningLocationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CleaningLocationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CleaningLocationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static helper that returns a model whose Gson and Application fields are still unset.
   */
  public static CleaningLocationListModel newInstance(IRepositoryManager repositoryManager) {
    return new CleaningLocationListModel(repositoryManager);
  }
}
