/*
 * Builds CardManageModel objects for Dagger. The repository manager goes to the constructor, then
 * Gson and the Application are written into the new object's fields through
 * CardManageModel_MembersInjector. The providers are kept from construction and asked again on
 * every get(), so each call returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManageModel_Factory implements Factory<CardManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardManageModel get() {
    // Field injection runs after construction, so the CardManageModel constructor still sees mGson
    // and mApplication as null.
    CardManageModel instance = newInstance(repositoryManagerProvider.get());
    CardManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving both injected fields null.
   */
  public static CardManageModel newInstance(IRepositoryManager repositoryManager) {
    return new CardManageModel(repositoryManager);
  }
}
