/*
 * Builds AllocatedModel instances for Dagger. Each get() constructs the model from the repository
 * manager provider's value, then injects Gson and Application through
 * AllocatedModel_MembersInjector. The static create method stores the three providers in a new
 * factory. newInstance only performs the construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocatedModel_Factory implements Factory<AllocatedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllocatedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllocatedModel get() {
    // Construction comes before injection because the injector fills fields on an existing object.
    // Until both calls below run, those fields are null.
    AllocatedModel instance = newInstance(repositoryManagerProvider.get());
    AllocatedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllocatedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllocatedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllocatedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without injecting its fields, so mGson and mApplication stay null.
   */
  public static AllocatedModel newInstance(IRepositoryManager repositoryManager) {
    return new AllocatedModel(repositoryManager);
  }
}
