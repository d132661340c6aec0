/*
 * Builds CallSuperModel objects for Dagger. The repository manager goes to the constructor, then
 * Gson and the Application are written into the new object's fields through
 * CallSuperModel_MembersInjector. The providers are kept from construction and asked again on
 * every get(), so each call returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallSuperModel_Factory implements Factory<CallSuperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallSuperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CallSuperModel get() {
    // Injection of the two fields follows construction, so the CallSuperModel constructor sees
    // mGson and mApplication as null.
    CallSuperModel instance = newInstance(repositoryManagerProvider.get());
    CallSuperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CallSuperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CallSuperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallSuperModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving both injected fields null.
   */
  public static CallSuperModel newInstance(IRepositoryManager repositoryManager) {
    return new CallSuperModel(repositoryManager);
  }
}
