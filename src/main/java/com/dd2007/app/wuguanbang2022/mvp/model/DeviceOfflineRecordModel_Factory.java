/*
 * Makes DeviceOfflineRecordModel objects for Dagger: the repository manager is a constructor
 * argument, while Gson and Application are written to fields through
 * DeviceOfflineRecordModel_MembersInjector once the object exists.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOfflineRecordModel_Factory implements Factory<DeviceOfflineRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers only; values are fetched later, once per get().
   */
  public DeviceOfflineRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceOfflineRecordModel get() {
    // Builds a new model on every call, then injects Gson and then Application. Until these lines
    // finish, the two fields are null.
    DeviceOfflineRecordModel instance = newInstance(repositoryManagerProvider.get());
    DeviceOfflineRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceOfflineRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceOfflineRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceOfflineRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only, with no field injection; get() uses this as
   * its first step.
   */
  public static DeviceOfflineRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceOfflineRecordModel(repositoryManager);
  }
}
