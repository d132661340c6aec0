/*
 * Builds CleaningModel objects for the dependency graph in two steps: get() calls the constructor
 * with the repository manager, then uses CleaningModel_MembersInjector to set the Gson and
 * Application fields from their providers. create() wraps three providers into a factory, and
 * newInstance() is the constructor-only path, which leaves both injected fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleaningModel_Factory implements Factory<CleaningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CleaningModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CleaningModel get() {
    // Each get() call builds a fresh model and asks every provider again; whether they hand back
    // shared objects depends on their bindings.
    CleaningModel instance = newInstance(repositoryManagerProvider.get());
    CleaningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CleaningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CleaningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CleaningModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CleaningModel newInstance(IRepositoryManager repositoryManager) {
    return new CleaningModel(repositoryManager);
  }
}
