/*
 * Dagger factory for WaitPatrolledModel. It holds providers for the repository manager, Gson and
 * Application. The first goes to the constructor; the other two are written into fields by
 * WaitPatrolledModel_MembersInjector right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPatrolledModel_Factory implements Factory<WaitPatrolledModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPatrolledModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPatrolledModel get() {
    // Every get call creates a separate model and asks each provider for a value again. The fields
    // are filled before the instance is returned, so callers never see them unset.
    WaitPatrolledModel instance = newInstance(repositoryManagerProvider.get());
    WaitPatrolledModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitPatrolledModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPatrolledModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPatrolledModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection: mGson and mApplication stay null unless the
   * caller sets them.
   */
  public static WaitPatrolledModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPatrolledModel(repositoryManager);
  }
}
