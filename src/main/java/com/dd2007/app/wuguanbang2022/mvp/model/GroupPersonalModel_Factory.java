/*
 * Supplies GroupPersonalModel instances for injection. Every get call constructs a model with the
 * provided repository manager. GroupPersonalModel_MembersInjector then sets its Gson and
 * Application fields. create builds the factory from three providers, and newInstance runs only
 * the constructor, with no field step.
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
public final class GroupPersonalModel_Factory implements Factory<GroupPersonalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupPersonalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupPersonalModel get() {
    // The two injector calls below run after construction, so the constructor cannot use those
    // fields.
    GroupPersonalModel instance = newInstance(repositoryManagerProvider.get());
    GroupPersonalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupPersonalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupPersonalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupPersonalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication until the injector is applied.
  public static GroupPersonalModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupPersonalModel(repositoryManager);
  }
}
