/*
 * Builds ChargeTypeModel objects for Dagger. The repository manager goes to the constructor, then
 * Gson and the Application are written into the new object's fields through
 * ChargeTypeModel_MembersInjector. The providers are kept from construction and asked again on
 * every get(), so each call returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeTypeModel_Factory implements Factory<ChargeTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeTypeModel get() {
    // Field injection runs after construction, so the ChargeTypeModel constructor sees mGson and
    // mApplication as null.
    ChargeTypeModel instance = newInstance(repositoryManagerProvider.get());
    ChargeTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargeTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving both injected fields null.
   */
  public static ChargeTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargeTypeModel(repositoryManager);
  }
}
