/*
 * Creates CompletedDetailsModel objects. get() runs the constructor with the repository manager,
 * then sets Gson and Application through CompletedDetailsModel_MembersInjector. create() stores
 * the three providers in a factory, and newInstance() offers construction only, leaving both
 * fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedDetailsModel_Factory implements Factory<CompletedDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompletedDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompletedDetailsModel get() {
    // A new model per get() call, with the providers queried each time; field injection has to
    // follow the constructor because it writes into the built object.
    CompletedDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CompletedDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompletedDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompletedDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompletedDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompletedDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CompletedDetailsModel(repositoryManager);
  }
}
