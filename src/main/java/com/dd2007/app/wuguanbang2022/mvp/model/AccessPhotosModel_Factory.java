/*
 * Supplies AccessPhotosModel instances to Dagger. get() constructs the model with the repository
 * manager, then sets its Gson and Application fields through AccessPhotosModel_MembersInjector
 * before returning it. Every call asks each provider once and returns a separate new model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessPhotosModel_Factory implements Factory<AccessPhotosModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccessPhotosModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccessPhotosModel get() {
    // Construction precedes injection, since the injector writes into the instance created here.
    AccessPhotosModel instance = newInstance(repositoryManagerProvider.get());
    AccessPhotosModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccessPhotosModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none is queried before get().
   */
  public static AccessPhotosModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccessPhotosModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the two injected fields stay null unless the injector is
   * applied afterward.
   */
  public static AccessPhotosModel newInstance(IRepositoryManager repositoryManager) {
    return new AccessPhotosModel(repositoryManager);
  }
}
