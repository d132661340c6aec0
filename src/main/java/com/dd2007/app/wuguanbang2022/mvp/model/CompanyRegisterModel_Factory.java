/*
 * Makes CompanyRegisterModel objects. get() builds one through the constructor with the repository
 * manager, then sets Gson and Application via CompanyRegisterModel_MembersInjector. create()
 * captures the three providers, and newInstance() covers construction alone, so an object from it
 * has null Gson and Application fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRegisterModel_Factory implements Factory<CompanyRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyRegisterModel get() {
    // Every get() call yields a new model and reads all three providers again; the fields are
    // written only after the constructor, so the constructor cannot use them.
    CompanyRegisterModel instance = newInstance(repositoryManagerProvider.get());
    CompanyRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompanyRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyRegisterModel(repositoryManager);
  }
}
