/*
 * Builds CustomerContactListActivityModel instances for Dagger: the repository manager is passed
 * to the constructor, then Gson and Application are set on fields through
 * CustomerContactListActivityModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerContactListActivityModel_Factory implements Factory<CustomerContactListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the three providers; none of them is asked for a value until get() runs.
   */
  public CustomerContactListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerContactListActivityModel get() {
    // Each call builds a new model and asks every provider afresh. The fields are set only after
    // the constructor returns, so mGson and mApplication are still null while the constructor
    // runs.
    CustomerContactListActivityModel instance = newInstance(repositoryManagerProvider.get());
    CustomerContactListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerContactListActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerContactListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerContactListActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager, so a model made here alone has no Gson
   * or Application set.
   */
  public static CustomerContactListActivityModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CustomerContactListActivityModel(repositoryManager);
  }
}
