/*
 * Creates CorrectionModel instances for Dagger. newInstance constructs the model with the
 * repository manager. get() then fills mGson and mApplication through
 * CorrectionModel_MembersInjector. create only keeps the three providers for later calls.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionModel_Factory implements Factory<CorrectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CorrectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a new model from fresh provider values. Field injection depends on the
   * instance that newInstance returns, so the order of the steps cannot change.
   */
  @Override
  public CorrectionModel get() {
    CorrectionModel instance = newInstance(repositoryManagerProvider.get());
    CorrectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CorrectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CorrectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CorrectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor step only; the injected fields stay unset until get() runs the injector.
   */
  public static CorrectionModel newInstance(IRepositoryManager repositoryManager) {
    return new CorrectionModel(repositoryManager);
  }
}
