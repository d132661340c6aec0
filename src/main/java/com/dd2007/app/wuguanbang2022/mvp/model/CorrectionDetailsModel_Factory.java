/*
 * Creates CorrectionDetailsModel instances for Dagger. newInstance passes the repository manager
 * to the constructor. get() then sets mGson and mApplication through
 * CorrectionDetailsModel_MembersInjector. create only holds on to the providers, and the
 * dependencies are resolved when get() runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionDetailsModel_Factory implements Factory<CorrectionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CorrectionDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model built from fresh provider values. Field injection needs the
   * instance that newInstance returns, so the order of the steps is fixed.
   */
  @Override
  public CorrectionDetailsModel get() {
    CorrectionDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CorrectionDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CorrectionDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CorrectionDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CorrectionDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; a model built here alone has neither Gson nor Application.
   */
  public static CorrectionDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CorrectionDetailsModel(repositoryManager);
  }
}
