/*
 * Creates GroupInfoLocalModel instances for injection. Each get call builds a new model around the
 * provided repository manager. The Gson and Application values are then set through
 * GroupInfoLocalModel_MembersInjector. The static create method wraps the three providers in a
 * factory, and newInstance gives a model with only its constructor run.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInfoLocalModel_Factory implements Factory<GroupInfoLocalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupInfoLocalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupInfoLocalModel get() {
    // Construction precedes field injection, so the model's constructor sees null mGson and
    // mApplication.
    GroupInfoLocalModel instance = newInstance(repositoryManagerProvider.get());
    GroupInfoLocalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupInfoLocalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupInfoLocalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupInfoLocalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns the model without its Gson and Application fields set.
  public static GroupInfoLocalModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupInfoLocalModel(repositoryManager);
  }
}
