/*
 * Supplies AccountLogoutModel instances to Dagger. get() constructs the model with the repository
 * manager and then injects Gson and Application through AccountLogoutModel_MembersInjector before
 * returning it. Each get() call asks every provider once and returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLogoutModel_Factory implements Factory<AccountLogoutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountLogoutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountLogoutModel get() {
    // The model must exist before the injector can write its fields, hence this order.
    AccountLogoutModel instance = newInstance(repositoryManagerProvider.get());
    AccountLogoutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountLogoutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; none of them is queried until get() runs.
   */
  public static AccountLogoutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountLogoutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, leaving mGson and mApplication null unless injected afterward.
   */
  public static AccountLogoutModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountLogoutModel(repositoryManager);
  }
}
