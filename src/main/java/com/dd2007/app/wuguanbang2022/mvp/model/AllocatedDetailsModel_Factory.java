/*
 * Builds AllocatedDetailsModel instances for Dagger. Each get() constructs the model from the
 * repository manager provider's value, then sets its Gson and Application fields through
 * AllocatedDetailsModel_MembersInjector. The static create method builds the factory from the
 * three providers. newInstance performs only the construction step.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocatedDetailsModel_Factory implements Factory<AllocatedDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllocatedDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllocatedDetailsModel get() {
    // The model has to exist before the injector can write into it. Both of its fields are null
    // until the next two calls have run.
    AllocatedDetailsModel instance = newInstance(repositoryManagerProvider.get());
    AllocatedDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllocatedDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllocatedDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllocatedDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model obtained only through this method keeps null Gson and Application fields.
   */
  public static AllocatedDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new AllocatedDetailsModel(repositoryManager);
  }
}
