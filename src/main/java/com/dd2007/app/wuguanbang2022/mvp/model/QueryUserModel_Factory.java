/*
 * Creates QueryUserModel objects for Dagger by constructing each one with the repository manager
 * and then setting Gson and Application through the member injector. All three providers are
 * consulted again on each get, so no model is reused.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryUserModel_Factory implements Factory<QueryUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryUserModel get() {
    // The model is built first so the injector calls below have a target; without them, mGson and
    // mApplication would remain null.
    QueryUserModel instance = newInstance(repositoryManagerProvider.get());
    QueryUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a model from this method lacks both injected fields.
   */
  public static QueryUserModel newInstance(IRepositoryManager repositoryManager) {
    return new QueryUserModel(repositoryManager);
  }
}
