/*
 * Supplies AccessBindingModel instances to Dagger. get() constructs the model with the repository
 * manager and then sets its Gson and Application fields through
 * AccessBindingModel_MembersInjector, so the model is complete only once both injections are done.
 * Each get() call asks every provider once and returns a new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessBindingModel_Factory implements Factory<AccessBindingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccessBindingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccessBindingModel get() {
    // Construction has to come first, because the two injection calls write into the instance it
    // returns.
    AccessBindingModel instance = newInstance(repositoryManagerProvider.get());
    AccessBindingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccessBindingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is obtained from them until get() is called.
   */
  public static AccessBindingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccessBindingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication stay null unless the injector methods
   * are applied afterward.
   */
  public static AccessBindingModel newInstance(IRepositoryManager repositoryManager) {
    return new AccessBindingModel(repositoryManager);
  }
}
