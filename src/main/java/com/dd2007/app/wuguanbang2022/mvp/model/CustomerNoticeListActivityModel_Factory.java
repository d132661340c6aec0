/*
 * Supplies CustomerNoticeListActivityModel to Dagger by constructing it with the repository
 * manager and then setting its Gson and Application fields through
 * CustomerNoticeListActivityModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNoticeListActivityModel_Factory implements Factory<CustomerNoticeListActivityModel> {
  /**
   * Providers are kept rather than their values, so each get() pulls fresh values and creating the
   * factory resolves nothing.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerNoticeListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerNoticeListActivityModel get() {
    // Order matters: the model must exist before its fields can be injected, so mGson and
    // mApplication are null throughout the constructor. Every call returns a newly built model.
    CustomerNoticeListActivityModel instance = newInstance(repositoryManagerProvider.get());
    CustomerNoticeListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerNoticeListActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static CustomerNoticeListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerNoticeListActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerNoticeListActivityModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CustomerNoticeListActivityModel(repositoryManager);
  }
}
