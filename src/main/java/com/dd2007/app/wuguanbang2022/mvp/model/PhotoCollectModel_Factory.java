/*
 * Builds a PhotoCollectModel for Dagger in two steps: the constructor receives the repository
 * manager, then the member injector writes the Gson and Application fields. The three providers
 * are captured once at creation and read again on every get, so each call returns a new, fully
 * populated model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCollectModel_Factory implements Factory<PhotoCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoCollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoCollectModel get() {
    // Construction must come before the two injections below because they write into this
    // instance; until they run, mGson and mApplication are still null.
    PhotoCollectModel instance = newInstance(repositoryManagerProvider.get());
    PhotoCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so a model made here has no Gson or Application set until the
   * injector methods are applied.
   */
  public static PhotoCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoCollectModel(repositoryManager);
  }
}
