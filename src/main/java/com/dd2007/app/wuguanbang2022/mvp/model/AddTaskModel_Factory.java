/*
 * Builds AddTaskModel instances for Dagger. The factory holds three providers, and each get()
 * constructs a model around the repository manager its provider returns. It then sets the model's
 * Gson and Application fields through AddTaskModel_MembersInjector. The static create and
 * newInstance methods expose the same two steps without requiring a factory instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskModel_Factory implements Factory<AddTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTaskModel get() {
    // Construction has to come first because the injector writes into an existing object. Until
    // both inject calls below have run, mGson and mApplication are still null.
    AddTaskModel instance = newInstance(repositoryManagerProvider.get());
    AddTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only constructs the model. A caller that uses it directly gets a model whose Gson and
   * Application fields are still null.
   */
  public static AddTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new AddTaskModel(repositoryManager);
  }
}
