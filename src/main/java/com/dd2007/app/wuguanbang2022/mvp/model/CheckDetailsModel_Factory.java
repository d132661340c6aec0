/*
 * Produces CheckDetailsModel objects for Dagger. get() calls newInstance with the repository
 * manager, then uses CheckDetailsModel_MembersInjector to set the Gson and Application fields from
 * their providers. Every get() returns a fresh model, and the static create() is the way to build
 * the factory from the three providers.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDetailsModel_Factory implements Factory<CheckDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckDetailsModel get() {
    // Both injector calls below depend on this instance existing; its two injected fields are null
    // until they run.
    CheckDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CheckDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager, leaving mGson and mApplication unset.
   */
  public static CheckDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckDetailsModel(repositoryManager);
  }
}
