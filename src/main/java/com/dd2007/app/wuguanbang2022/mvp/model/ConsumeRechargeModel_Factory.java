/*
 * Creates ConsumeRechargeModel instances for Dagger in two stages. newInstance passes the
 * repository manager to the constructor. get() then fills mGson and mApplication through
 * ConsumeRechargeModel_MembersInjector. The static create method only stores the three providers,
 * and nothing is resolved until get() is called.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeRechargeModel_Factory implements Factory<ConsumeRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsumeRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call pulls fresh values from the providers and returns a new model. Swapping the order
   * of the steps would leave the injector with no instance to write into.
   */
  @Override
  public ConsumeRechargeModel get() {
    ConsumeRechargeModel instance = newInstance(repositoryManagerProvider.get());
    ConsumeRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsumeRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsumeRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsumeRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so a model built here alone has no Gson and no
   * Application set.
   */
  public static ConsumeRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsumeRechargeModel(repositoryManager);
  }
}
