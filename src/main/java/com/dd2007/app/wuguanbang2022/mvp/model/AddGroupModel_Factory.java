/*
 * Dagger factory for AddGroupModel that constructs the model from the repository manager and then
 * injects its Gson and Application fields through the members injector. create builds the factory
 * from three providers. newInstance skips field injection and returns a model with both fields
 * null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGroupModel_Factory implements Factory<AddGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddGroupModel get() {
    // get() returns a new instance each time. Fields are injected after the constructor, in the
    // order Gson then Application.
    AddGroupModel instance = newInstance(repositoryManagerProvider.get());
    AddGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddGroupModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new AddGroupModel(repositoryManager);
  }
}
