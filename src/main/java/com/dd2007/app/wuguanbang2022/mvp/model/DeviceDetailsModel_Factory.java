/*
 * Creates DeviceDetailsModel for Dagger in two stages: constructor injection of the repository
 * manager, then field injection of Gson and Application through
 * DeviceDetailsModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailsModel_Factory implements Factory<DeviceDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceDetailsModel get() {
    // Each get() builds a new model and calls every provider once. The two field assignments
    // follow construction, so the constructor cannot rely on mGson or mApplication.
    DeviceDetailsModel instance = newInstance(repositoryManagerProvider.get());
    DeviceDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; callers that use this directly must inject
   * the two fields themselves.
   */
  public static DeviceDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceDetailsModel(repositoryManager);
  }
}
