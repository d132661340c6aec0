/*
 * Builds ChargingDeviceListModel objects for Dagger. The repository manager goes to the
 * constructor, then Gson and the Application are written into the new object's fields through
 * ChargingDeviceListModel_MembersInjector. All three providers are kept from construction and
 * asked again on every get(), so each call returns a new, fully injected model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingDeviceListModel_Factory implements Factory<ChargingDeviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargingDeviceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargingDeviceListModel get() {
    // Injection of the two fields follows construction, so the ChargingDeviceListModel constructor
    // still sees mGson and mApplication as null.
    ChargingDeviceListModel instance = newInstance(repositoryManagerProvider.get());
    ChargingDeviceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargingDeviceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargingDeviceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargingDeviceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving both injected fields null.
   */
  public static ChargingDeviceListModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargingDeviceListModel(repositoryManager);
  }
}
