/*
 * Builds ChargingItemListItemModel objects for Dagger. get() constructs the model through
 * newInstance with the repository manager, then sets its Gson and Application fields through the
 * members injector. Each call to get() calls each of the three providers once and returns a new
 * model, so any sharing of the injected values comes from the providers given to create().
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingItemListItemModel_Factory implements Factory<ChargingItemListItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargingItemListItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargingItemListItemModel get() {
    // The constructor takes only the repository manager, so mGson and mApplication stay null until
    // the two injector calls below run; code that reads them must not run before this method
    // returns.
    ChargingItemListItemModel instance = newInstance(repositoryManagerProvider.get());
    ChargingItemListItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargingItemListItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargingItemListItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargingItemListItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so a model can be built without a factory; the model it returns has neither Gson nor
   * Application set.
   */
  public static ChargingItemListItemModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargingItemListItemModel(repositoryManager);
  }
}
