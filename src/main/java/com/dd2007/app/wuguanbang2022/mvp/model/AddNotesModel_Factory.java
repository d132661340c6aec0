/*
 * Dagger factory for AddNotesModel. It constructs the model from the repository manager, then
 * injects Gson and Application through AddNotesModel_MembersInjector. create wraps the three
 * providers, and newInstance runs only the constructor, leaving both fields unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNotesModel_Factory implements Factory<AddNotesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNotesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNotesModel get() {
    // Each get() builds a new model, and field injection happens only once the constructor has
    // returned.
    AddNotesModel instance = newInstance(repositoryManagerProvider.get());
    AddNotesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNotesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNotesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNotesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddNotesModel newInstance(IRepositoryManager repositoryManager) {
    return new AddNotesModel(repositoryManager);
  }
}
