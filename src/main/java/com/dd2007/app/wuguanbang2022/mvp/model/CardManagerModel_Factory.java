/*
 * Builds CardManagerModel objects for Dagger. The repository manager is passed to the constructor,
 * then Gson and the Application are set on the new object's fields through
 * CardManagerModel_MembersInjector. The providers are held from construction and asked again on
 * each get(), so every call yields a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagerModel_Factory implements Factory<CardManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardManagerModel get() {
    // Fields are filled only after the constructor returns, so the CardManagerModel constructor
    // cannot use mGson or mApplication.
    CardManagerModel instance = newInstance(repositoryManagerProvider.get());
    CardManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so a model made here keeps both injected fields null.
   */
  public static CardManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new CardManagerModel(repositoryManager);
  }
}
