package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes CheckModel objects for Dagger. Each get() builds a new model from the repository manager
 * through newInstance, then sets its Gson and Application fields through
 * CheckModel_MembersInjector. The static create() wraps the three providers that feed it.
 */
public final class CheckModel_Factory implements Factory<CheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckModel get() {
    // The constructor receives only the repository manager; the other two fields must be injected
    // afterwards, in the two calls that follow.
    CheckModel instance = newInstance(repositoryManagerProvider.get());
    CheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without Gson or Application, for callers that do not need them.
   */
  public static CheckModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckModel(repositoryManager);
  }
}
