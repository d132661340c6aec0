/*
 * Provides ReviewDetailsModel instances to Dagger, building each with the repository manager and
 * then filling Gson and Application through the member injector. The three providers are read on
 * every get, so each call yields a new, fully injected model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewDetailsModel_Factory implements Factory<ReviewDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReviewDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReviewDetailsModel get() {
    // The instance must exist before the injector writes its fields, which fixes this order;
    // without the next two lines, mGson and mApplication would be null.
    ReviewDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ReviewDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReviewDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReviewDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReviewDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the Gson and Application fields are not set on a model created
   * here.
   */
  public static ReviewDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ReviewDetailsModel(repositoryManager);
  }
}
