/*
 * Builds WaitPatrolledListModel instances for the dependency graph. get() constructs the model
 * with a repository manager and then sets mGson and mApplication through
 * WaitPatrolledListModel_MembersInjector. The providers are stored at construction and read again
 * on every get() call, so how far dependencies are shared depends on them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPatrolledListModel_Factory implements Factory<WaitPatrolledListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPatrolledListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPatrolledListModel get() {
    // Construction must come before the setter calls below, which write into this instance.
    WaitPatrolledListModel instance = newInstance(repositoryManagerProvider.get());
    WaitPatrolledListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitPatrolledListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPatrolledListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPatrolledListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model, so its two injected fields are left null.
   */
  public static WaitPatrolledListModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPatrolledListModel(repositoryManager);
  }
}
