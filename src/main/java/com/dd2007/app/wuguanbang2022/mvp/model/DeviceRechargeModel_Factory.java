/*
 * Provides DeviceRechargeModel to Dagger by calling its constructor with the repository manager
 * and then filling the Gson and Application fields through DeviceRechargeModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRechargeModel_Factory implements Factory<DeviceRechargeModel> {
  /**
   * Kept as providers so each get() asks for current values instead of ones captured when the
   * factory was built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceRechargeModel get() {
    // Builds a fresh model per call. Field injection follows construction, so the constructor runs
    // with mGson and mApplication still null.
    DeviceRechargeModel instance = newInstance(repositoryManagerProvider.get());
    DeviceRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory matching the constructor's three providers in the same order.
   */
  public static DeviceRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceRechargeModel(repositoryManager);
  }
}
