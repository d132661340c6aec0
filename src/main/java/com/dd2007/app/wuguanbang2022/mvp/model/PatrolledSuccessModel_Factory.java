/*
 * Creates PatrolledSuccessModel objects on demand. get() builds the model through newInstance
 * using the repository manager, then sets mGson and mApplication through
 * PatrolledSuccessModel_MembersInjector. A new instance is returned on every call, with all three
 * providers read once each time.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatrolledSuccessModel_Factory implements Factory<PatrolledSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolledSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolledSuccessModel get() {
    // The model must exist before the injector can write its fields, so PatrolledSuccessModel's
    // constructor sees null for mGson and mApplication.
    PatrolledSuccessModel instance = newInstance(repositoryManagerProvider.get());
    PatrolledSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolledSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolledSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolledSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Covers only the constructor. Callers using it directly get a model whose Gson and Application
  // fields remain null until injected.
  public static PatrolledSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolledSuccessModel(repositoryManager);
  }
}
