/*
 * Lets Dagger create HomeSearchModel by first calling the constructor with the repository manager
 * and then writing the Gson and Application values through the members injector. Every get() pulls
 * a value from each of the three providers, so any reuse of objects is decided by the providers'
 * scoping, not by this factory.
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
public final class HomeSearchModel_Factory implements Factory<HomeSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSearchModel get() {
    // The instance must exist before its package-private fields can be set, hence this order.
    HomeSearchModel instance = newInstance(repositoryManagerProvider.get());
    HomeSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the model with only the repository manager; the Gson and Application fields are left
  // null.
  public static HomeSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSearchModel(repositoryManager);
  }
}
