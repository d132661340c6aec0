/*
 * Builds ApplyCarCardModel objects for Dagger. The repository manager goes to the constructor,
 * then Gson and the Application are written into the new object's fields through
 * ApplyCarCardModel_MembersInjector. The three providers are kept from construction and asked
 * again on every get(), so each call returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCarCardModel_Factory implements Factory<ApplyCarCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyCarCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyCarCardModel get() {
    // Field injection runs only after construction, so the ApplyCarCardModel constructor still
    // sees mGson and mApplication as null.
    ApplyCarCardModel instance = newInstance(repositoryManagerProvider.get());
    ApplyCarCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyCarCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyCarCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyCarCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so both injected fields stay null on a model made here.
   */
  public static ApplyCarCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyCarCardModel(repositoryManager);
  }
}
