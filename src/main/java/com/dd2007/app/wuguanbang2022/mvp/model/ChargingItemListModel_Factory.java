/*
 * Creates ChargingItemListModel objects for Dagger. It holds three providers and, on each get(),
 * builds a new model from the repository manager, then fills its Gson and Application fields
 * through ChargingItemListModel_MembersInjector. create() and newInstance are static entry points;
 * the first wraps providers, the second skips field injection.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingItemListModel_Factory implements Factory<ChargingItemListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargingItemListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargingItemListModel get() {
    // Construction has to come before the two injector calls because they write into this
    // instance; until they run, mGson and mApplication are null.
    ChargingItemListModel instance = newInstance(repositoryManagerProvider.get());
    ChargingItemListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargingItemListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargingItemListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargingItemListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChargingItemListModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargingItemListModel(repositoryManager);
  }
}
