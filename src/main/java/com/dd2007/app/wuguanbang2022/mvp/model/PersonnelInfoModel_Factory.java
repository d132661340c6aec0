/*
 * Builds PersonnelInfoModel objects. get() constructs the model via newInstance with the
 * repository manager, then sets mGson and mApplication through PersonnelInfoModel_MembersInjector.
 * Every call reads the three providers once and returns a new model, with nothing held between
 * calls.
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
public final class PersonnelInfoModel_Factory implements Factory<PersonnelInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonnelInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonnelInfoModel get() {
    // Construction must precede injection, so PersonnelInfoModel's constructor runs while its Gson
    // and Application fields are still null.
    PersonnelInfoModel instance = newInstance(repositoryManagerProvider.get());
    PersonnelInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonnelInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonnelInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonnelInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls only the constructor. mGson and mApplication stay null on the result until both injector
  // methods are applied.
  public static PersonnelInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonnelInfoModel(repositoryManager);
  }
}
