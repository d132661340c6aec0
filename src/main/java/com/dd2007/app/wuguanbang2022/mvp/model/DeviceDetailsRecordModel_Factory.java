/*
 * Produces DeviceDetailsRecordModel instances for Dagger, passing the repository manager to the
 * constructor and setting Gson and Application afterwards through
 * DeviceDetailsRecordModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailsRecordModel_Factory implements Factory<DeviceDetailsRecordModel> {
  /**
   * Held as providers so that values are requested on each get() rather than fixed when the
   * factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailsRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceDetailsRecordModel get() {
    // Builds a new model per call. Construction comes first because injection needs an instance,
    // which leaves mGson and mApplication null until the two following lines run.
    DeviceDetailsRecordModel instance = newInstance(repositoryManagerProvider.get());
    DeviceDetailsRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceDetailsRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the provider order is repository manager, Gson, Application.
   */
  public static DeviceDetailsRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceDetailsRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceDetailsRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceDetailsRecordModel(repositoryManager);
  }
}
