/*
 * Builds BusinessAnalysisModel objects for Dagger. The repository manager is passed to the
 * constructor, then Gson and the Application are set on the new object's fields through
 * BusinessAnalysisModel_MembersInjector. The providers are held from construction and asked again
 * on each get(), so every call yields a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAnalysisModel_Factory implements Factory<BusinessAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessAnalysisModel get() {
    // Fields are filled only after the constructor returns, so nothing in the
    // BusinessAnalysisModel constructor can use mGson or mApplication.
    BusinessAnalysisModel instance = newInstance(repositoryManagerProvider.get());
    BusinessAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessAnalysisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so a model made here keeps both injected fields null.
   */
  public static BusinessAnalysisModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessAnalysisModel(repositoryManager);
  }
}
