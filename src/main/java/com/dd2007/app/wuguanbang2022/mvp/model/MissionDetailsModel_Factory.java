/*
 * Builds MissionDetailsModel objects for Dagger. The constructor only stores three providers.
 * get() asks the repository-manager provider for a value to construct the model, then fills its
 * Gson and Application fields through MissionDetailsModel_MembersInjector. Each get() call makes a
 * new model and pulls one value from each provider; the factory keeps no instance. The static
 * create() wraps providers into a factory, while newInstance runs only the constructor and leaves
 * both fields unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionDetailsModel_Factory implements Factory<MissionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MissionDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MissionDetailsModel get() {
    // The constructor has to run first because the two injected fields exist only on a built
    // instance. Until the two inject calls below run, those fields are null.
    MissionDetailsModel instance =
        newInstance(repositoryManagerProvider.get());
    MissionDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MissionDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MissionDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MissionDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MissionDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MissionDetailsModel(repositoryManager);
  }
}
