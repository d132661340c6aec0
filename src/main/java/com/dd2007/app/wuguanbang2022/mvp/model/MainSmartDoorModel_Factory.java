/*
 * Builds MainSmartDoorModel for Dagger: the constructor takes the repository manager, then the
 * members injector writes the Gson and Application fields. Every get() call pulls from all three
 * providers, so the factory itself never caches; any sharing of the model or its dependencies
 * comes from provider scoping.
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
public final class MainSmartDoorModel_Factory implements Factory<MainSmartDoorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainSmartDoorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainSmartDoorModel get() {
    // The field writes that follow need this constructed instance, which fixes the order.
    MainSmartDoorModel instance = newInstance(repositoryManagerProvider.get());
    MainSmartDoorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainSmartDoorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainSmartDoorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainSmartDoorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Plain constructor path that skips field injection, so Gson and Application stay null.
  public static MainSmartDoorModel newInstance(IRepositoryManager repositoryManager) {
    return new MainSmartDoorModel(repositoryManager);
  }
}
