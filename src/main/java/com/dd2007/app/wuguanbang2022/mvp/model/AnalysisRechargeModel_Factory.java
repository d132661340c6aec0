/*
 * Builds AnalysisRechargeModel instances for Dagger. Each get() constructs the model from the
 * repository manager provider's value, then sets its Gson and Application fields through
 * AnalysisRechargeModel_MembersInjector. The static create method wraps the three providers in a
 * new factory. newInstance only performs the construction step.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisRechargeModel_Factory implements Factory<AnalysisRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnalysisRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnalysisRechargeModel get() {
    // The instance has to exist before the two inject calls can write its fields. Until they run,
    // both fields are null.
    AnalysisRechargeModel instance = newInstance(repositoryManagerProvider.get());
    AnalysisRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnalysisRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AnalysisRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnalysisRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model obtained only through this method has null Gson and Application fields.
   */
  public static AnalysisRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new AnalysisRechargeModel(repositoryManager);
  }
}
