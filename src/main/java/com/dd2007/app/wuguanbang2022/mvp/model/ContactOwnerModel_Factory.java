/*
 * Produces ContactOwnerModel instances for Dagger. The constructor receives the repository
 * manager. Gson and Application are then written into the new object through
 * ContactOwnerModel_MembersInjector. create only captures the three providers for later use.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactOwnerModel_Factory implements Factory<ContactOwnerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactOwnerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on each call. The injector calls come after newInstance because they write
   * into the instance that newInstance returns. Until they run, mGson and mApplication are unset.
   */
  @Override
  public ContactOwnerModel get() {
    ContactOwnerModel instance = newInstance(repositoryManagerProvider.get());
    ContactOwnerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactOwnerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactOwnerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactOwnerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Covers construction only; field injection is left to get().
   */
  public static ContactOwnerModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactOwnerModel(repositoryManager);
  }
}
