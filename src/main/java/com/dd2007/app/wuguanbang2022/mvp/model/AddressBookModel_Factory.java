/*
 * Builds AddressBookModel instances for Dagger. It holds providers for the repository manager,
 * Gson and Application. Each get() constructs the model from the repository manager, then injects
 * the Gson and Application fields through AddressBookModel_MembersInjector. The static create
 * method wraps the three providers in a new factory.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookModel_Factory implements Factory<AddressBookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressBookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are only stored here. None of them is called until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressBookModel get() {
    // The model is constructed first because the two inject calls below write into this existing
    // instance. Until both have run, its Gson and Application fields are null.
    AddressBookModel instance = newInstance(repositoryManagerProvider.get());
    AddressBookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressBookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressBookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressBookModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without injecting its fields.
   */
  public static AddressBookModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressBookModel(repositoryManager);
  }
}
