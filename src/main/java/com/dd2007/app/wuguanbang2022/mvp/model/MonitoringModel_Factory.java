/*
 * Builds MonitoringModel objects for Dagger from three stored providers. get() constructs the
 * model with a repository manager, then writes its Gson and Application fields through
 * MonitoringModel_MembersInjector. A new model is made on every get() call, with one read from
 * each provider and no caching in this class. create() wraps providers into a factory; newInstance
 * only calls the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoringModel_Factory implements Factory<MonitoringModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MonitoringModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonitoringModel get() {
    // Construction must come before the two field injections. A model obtained from newInstance
    // alone keeps null Gson and Application fields.
    MonitoringModel instance = newInstance(repositoryManagerProvider.get());
    MonitoringModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MonitoringModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MonitoringModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonitoringModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MonitoringModel newInstance(IRepositoryManager repositoryManager) {
    return new MonitoringModel(repositoryManager);
  }
}
