/*
 * Dagger factory that builds a WaitPatrolledLocationListModel from three providers. Construction
 * and field injection happen in two steps. newInstance gives the constructor only the repository
 * manager. The members injector then sets mGson and mApplication on the new object before get
 * returns it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPatrolledLocationListModel_Factory implements Factory<WaitPatrolledLocationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPatrolledLocationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPatrolledLocationListModel get() {
    // Each call builds a new model and calls get on all three providers. Nothing is cached here,
    // so any scoping has to come from the providers themselves.
    WaitPatrolledLocationListModel instance = newInstance(repositoryManagerProvider.get());
    WaitPatrolledLocationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitPatrolledLocationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPatrolledLocationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPatrolledLocationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so a caller using it directly must set mGson
   * and mApplication itself.
   */
  public static WaitPatrolledLocationListModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPatrolledLocationListModel(repositoryManager);
  }
}
