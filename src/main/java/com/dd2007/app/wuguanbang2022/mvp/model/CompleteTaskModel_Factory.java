/*
 * Builds CompleteTaskModel objects. get() calls the constructor with the repository manager, then
 * CompleteTaskModel_MembersInjector fills the Gson and Application fields from their providers.
 * create() holds the providers in a new factory, and newInstance() constructs only, leaving both
 * fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteTaskModel_Factory implements Factory<CompleteTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompleteTaskModel get() {
    // The object must exist before its fields can be injected, so the constructor cannot rely on
    // Gson or Application; each call returns a separate model.
    CompleteTaskModel instance = newInstance(repositoryManagerProvider.get());
    CompleteTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompleteTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompleteTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new CompleteTaskModel(repositoryManager);
  }
}
