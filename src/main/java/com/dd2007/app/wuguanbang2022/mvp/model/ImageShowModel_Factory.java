/*
 * Assembles ImageShowModel for Dagger: newInstance runs the constructor with the repository
 * manager, and the members injector then fills the Gson and Application fields. Because get()
 * calls every provider on each request, two calls can yield different or shared dependencies
 * depending only on provider scoping.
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
public final class ImageShowModel_Factory implements Factory<ImageShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageShowModel get() {
    // Field values are written only after construction, so they are unavailable inside the model's
    // constructor.
    ImageShowModel instance = newInstance(repositoryManagerProvider.get());
    ImageShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Direct construction path; callers using it get a model whose Gson and Application fields are
  // null.
  public static ImageShowModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageShowModel(repositoryManager);
  }
}
