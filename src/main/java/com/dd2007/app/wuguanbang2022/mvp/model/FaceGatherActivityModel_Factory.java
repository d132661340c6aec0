/*
 * Creates FaceGatherActivityModel instances for injection. Each get call asks its providers for
 * the current values, builds a new model around the repository manager, and then sets the Gson and
 * Application fields through FaceGatherActivityModel_MembersInjector. The static create and
 * newInstance helpers give a factory, or a model without field injection.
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
public final class FaceGatherActivityModel_Factory implements Factory<FaceGatherActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaceGatherActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaceGatherActivityModel get() {
    // The model exists before its fields are set, so its constructor cannot rely on mGson or
    // mApplication.
    FaceGatherActivityModel instance = newInstance(repositoryManagerProvider.get());
    FaceGatherActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaceGatherActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaceGatherActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FaceGatherActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here; callers that need the Gson and Application fields must apply
  // the members injector themselves.
  public static FaceGatherActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceGatherActivityModel(repositoryManager);
  }
}
