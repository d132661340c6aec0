/*
 * Creates WaitPatrolledDetailsModel instances for the dependency graph. get() builds the model
 * with the repository manager and then sets mGson and mApplication through
 * WaitPatrolledDetailsModel_MembersInjector. Each get() call queries all three providers again, so
 * successive calls return distinct models whose dependencies are shared only if the providers
 * share them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPatrolledDetailsModel_Factory implements Factory<WaitPatrolledDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPatrolledDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPatrolledDetailsModel get() {
    // The instance must exist before the injector can write its fields; mGson and mApplication are
    // null until the next two lines run.
    WaitPatrolledDetailsModel instance = newInstance(repositoryManagerProvider.get());
    WaitPatrolledDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitPatrolledDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPatrolledDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPatrolledDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless they are injected
   * afterwards.
   */
  public static WaitPatrolledDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPatrolledDetailsModel(repositoryManager);
  }
}
