package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CleaningDetailsModel objects to Dagger. On each get() it creates a new model from the
 * repository manager and then writes its Gson and Application fields through
 * CleaningDetailsModel_MembersInjector. Values come from the providers passed to create(), each
 * called once per get().
 */
public final class CleaningDetailsModel_Factory implements Factory<CleaningDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CleaningDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CleaningDetailsModel get() {
    // Injection order matters: the object must exist before its fields are set, and mGson and
    // mApplication stay null until the next two lines.
    CleaningDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CleaningDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CleaningDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CleaningDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CleaningDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has neither Gson nor Application.
   */
  public static CleaningDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CleaningDetailsModel(repositoryManager);
  }
}
