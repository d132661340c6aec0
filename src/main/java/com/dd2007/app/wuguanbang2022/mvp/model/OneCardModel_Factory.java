/*
 * Builds OneCardModel objects for the dependency graph. get() first calls newInstance with the
 * current IRepositoryManager, then passes the new object to OneCardModel_MembersInjector to set
 * mGson and mApplication. Each get() call reads all three providers once and returns a fresh
 * model, and this class caches no instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneCardModel_Factory implements Factory<OneCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneCardModel get() {
    // The injector writes into an object that already exists, so construction has to come first.
    // As a result, OneCardModel's constructor runs while mGson and mApplication are still null.
    OneCardModel instance = newInstance(repositoryManagerProvider.get());
    OneCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor step. A model made here keeps null mGson and mApplication until both
  // injector methods are called on it.
  public static OneCardModel newInstance(IRepositoryManager repositoryManager) {
    return new OneCardModel(repositoryManager);
  }
}
