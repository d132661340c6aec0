/*
 * Builds CompletedModel objects for Dagger. get() first constructs one through newInstance,
 * passing the repository manager taken from its provider. It then sets the Gson and Application
 * fields through CompletedModel_MembersInjector. Because the constructor runs first, those two
 * fields are still unset while the CompletedModel constructor executes.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedModel_Factory implements Factory<CompletedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompletedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers for a value and returns a new CompletedModel. Field
   * injection has to follow newInstance, because the injector writes into the instance that
   * newInstance built.
   */
  @Override
  public CompletedModel get() {
    CompletedModel instance = newInstance(repositoryManagerProvider.get());
    CompletedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompletedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompletedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompletedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompletedModel newInstance(IRepositoryManager repositoryManager) {
    return new CompletedModel(repositoryManager);
  }
}
