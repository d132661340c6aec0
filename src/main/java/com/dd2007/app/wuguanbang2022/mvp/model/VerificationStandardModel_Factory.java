/*
 * Builds VerificationStandardModel instances for the dependency graph. get() creates the model
 * with the repository manager and then fills mGson and mApplication through
 * VerificationStandardModel_MembersInjector. Because the providers are queried on each get() call,
 * the sharing of Gson, Application and the repository manager is decided by those providers, not
 * by this factory.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStandardModel_Factory implements Factory<VerificationStandardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerificationStandardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerificationStandardModel get() {
    // The fields can only be set after construction; until the two calls below run, mGson and
    // mApplication are null.
    VerificationStandardModel instance = newInstance(repositoryManagerProvider.get());
    VerificationStandardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerificationStandardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerificationStandardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerificationStandardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its mGson and mApplication remain null.
   */
  public static VerificationStandardModel newInstance(IRepositoryManager repositoryManager) {
    return new VerificationStandardModel(repositoryManager);
  }
}
