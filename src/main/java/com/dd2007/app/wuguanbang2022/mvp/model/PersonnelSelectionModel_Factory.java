/*
 * Supplies PersonnelSelectionModel objects to the graph. get() constructs one through newInstance
 * with the repository manager, then has PersonnelSelectionModel_MembersInjector set its Gson and
 * Application fields. A fresh model comes back on every call, after each of the three providers is
 * read once, and this class stores none.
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
public final class PersonnelSelectionModel_Factory implements Factory<PersonnelSelectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonnelSelectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonnelSelectionModel get() {
    // The injector can only write into an existing object, so construction happens first and the
    // constructor sees null mGson and mApplication.
    PersonnelSelectionModel instance = newInstance(repositoryManagerProvider.get());
    PersonnelSelectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonnelSelectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonnelSelectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonnelSelectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Performs only construction. A model obtained here keeps null Gson and Application fields until
  // the injector methods are called on it.
  public static PersonnelSelectionModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonnelSelectionModel(repositoryManager);
  }
}
