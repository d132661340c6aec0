/*
 * Supplies QueryRecordModel instances to Dagger: the repository manager goes into the constructor,
 * then the member injector sets Gson and Application. Every get call reads all three providers
 * again and returns a separate model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryRecordModel_Factory implements Factory<QueryRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryRecordModel get() {
    // The instance has to exist before the injector can write its fields, so this order is fixed;
    // skipping the two lines below would leave mGson and mApplication null.
    QueryRecordModel instance = newInstance(repositoryManagerProvider.get());
    QueryRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone with no field injection, so the two injected fields stay null on a
   * model made only here.
   */
  public static QueryRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new QueryRecordModel(repositoryManager);
  }
}
