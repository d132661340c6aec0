/*
 * Hands Dagger RecordsListModel instances by constructing each with the repository manager and
 * then injecting Gson and Application through the member injector. Every get reads all three
 * providers again and returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordsListModel_Factory implements Factory<RecordsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordsListModel get() {
    // Construction has to precede the two injections that write into this instance; if they were
    // skipped, mGson and mApplication would stay null.
    RecordsListModel instance = newInstance(repositoryManagerProvider.get());
    RecordsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor is called, so both injected fields are unset on a model returned from
   * here.
   */
  public static RecordsListModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordsListModel(repositoryManager);
  }
}
