/*
 * Supplies AccessBindingProjectModel instances to Dagger. get() builds the model from the
 * repository-manager provider, then injects Gson and Application through
 * AccessBindingProjectModel_MembersInjector before returning it. Each get() call queries each of
 * the three providers once and yields a new model, so instances are not shared by this class.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessBindingProjectModel_Factory implements Factory<AccessBindingProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccessBindingProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccessBindingProjectModel get() {
    // The constructor runs first; the two injection calls that follow need the instance it
    // returns.
    AccessBindingProjectModel instance = newInstance(repositoryManagerProvider.get());
    AccessBindingProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccessBindingProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the providers; no provider is queried until get() is invoked.
   */
  public static AccessBindingProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccessBindingProjectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving mGson and mApplication null unless injection follows.
   */
  public static AccessBindingProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new AccessBindingProjectModel(repositoryManager);
  }
}
