/*
 * Creates VerificationStandardDetailsModel instances for the dependency graph. get() constructs
 * the model with the repository manager and then sets mGson and mApplication through
 * VerificationStandardDetailsModel_MembersInjector. The three providers are kept from construction
 * and are queried again on every get() call. As a result, one factory can hand out several
 * distinct models that share whatever objects those providers return.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStandardDetailsModel_Factory implements Factory<VerificationStandardDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerificationStandardDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerificationStandardDetailsModel get() {
    // Providers are read in a fixed order: repository manager, then Gson, then Application. The
    // fields are set only after the object exists.
    VerificationStandardDetailsModel instance = newInstance(repositoryManagerProvider.get());
    VerificationStandardDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerificationStandardDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerificationStandardDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerificationStandardDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the model it returns has both injected fields still null.
   */
  public static VerificationStandardDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new VerificationStandardDetailsModel(repositoryManager);
  }
}
