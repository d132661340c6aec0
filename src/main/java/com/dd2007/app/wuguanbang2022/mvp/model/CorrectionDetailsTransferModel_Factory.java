/*
 * Builds CorrectionDetailsTransferModel instances for Dagger. The constructor receives the
 * repository manager. get() then assigns Gson and Application through
 * CorrectionDetailsTransferModel_MembersInjector. create stores the three providers and resolves
 * none of them, so the dependencies are looked up each time get() runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionDetailsTransferModel_Factory implements Factory<CorrectionDetailsTransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CorrectionDetailsTransferModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on every call. The injector calls must follow newInstance, because they
   * set fields on that returned instance; before they run, both fields are unset.
   */
  @Override
  public CorrectionDetailsTransferModel get() {
    CorrectionDetailsTransferModel instance = newInstance(repositoryManagerProvider.get());
    CorrectionDetailsTransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CorrectionDetailsTransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CorrectionDetailsTransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CorrectionDetailsTransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection alone and leaves mGson and mApplication for get() to fill.
   */
  public static CorrectionDetailsTransferModel newInstance(IRepositoryManager repositoryManager) {
    return new CorrectionDetailsTransferModel(repositoryManager);
  }
}
