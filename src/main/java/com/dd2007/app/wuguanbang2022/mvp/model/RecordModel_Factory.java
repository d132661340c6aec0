/*
 * Produces RecordModel instances for Dagger: it constructs each one with the repository manager,
 * then has the member injector set Gson and Application. The providers are read anew on each get,
 * yielding a fresh model every time.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordModel_Factory implements Factory<RecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordModel get() {
    // The model must be built before the injector can fill its fields; dropping the two calls
    // below would leave mGson and mApplication null.
    RecordModel instance = newInstance(repositoryManagerProvider.get());
    RecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Invokes the constructor only, leaving the Gson and Application fields unset.
   */
  public static RecordModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordModel(repositoryManager);
  }
}
