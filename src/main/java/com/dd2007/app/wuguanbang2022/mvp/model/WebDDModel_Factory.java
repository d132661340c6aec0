/*
 * Dagger factory for WebDDModel. It builds the model with the repository manager alone and then
 * has WebDDModel_MembersInjector assign the Gson and Application instances taken from the other
 * two providers.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDDModel_Factory implements Factory<WebDDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebDDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebDDModel get() {
    // A new model is built on every get call, and every provider's get is called each time.
    // Scoping, if any, must come from the providers.
    WebDDModel instance = newInstance(repositoryManagerProvider.get());
    WebDDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebDDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebDDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebDDModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the Gson and Application fields stay null until someone
   * sets them.
   */
  public static WebDDModel newInstance(IRepositoryManager repositoryManager) {
    return new WebDDModel(repositoryManager);
  }
}
