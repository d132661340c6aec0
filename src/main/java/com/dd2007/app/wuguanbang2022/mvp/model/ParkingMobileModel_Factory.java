/*
 * Supplies ParkingMobileModel instances. get() constructs one through newInstance with the
 * repository manager, then has ParkingMobileModel_MembersInjector fill in the Gson and Application
 * fields. Each call reads every provider once and returns a new object, and nothing is kept
 * between calls.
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
public final class ParkingMobileModel_Factory implements Factory<ParkingMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ParkingMobileModel get() {
    // Construction precedes field injection, so ParkingMobileModel's constructor cannot rely on
    // mGson or mApplication; both are null at that point.
    ParkingMobileModel instance = newInstance(repositoryManagerProvider.get());
    ParkingMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ParkingMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ParkingMobileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingMobileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only calls the constructor. The two injected fields stay null unless the injector methods are
  // applied to the returned model.
  public static ParkingMobileModel newInstance(IRepositoryManager repositoryManager) {
    return new ParkingMobileModel(repositoryManager);
  }
}
