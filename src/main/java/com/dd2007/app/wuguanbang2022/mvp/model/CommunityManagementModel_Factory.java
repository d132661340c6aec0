/*
 * Produces CommunityManagementModel objects. get() calls the constructor with the repository
 * manager, then hands the new object to CommunityManagementModel_MembersInjector for its Gson and
 * Application fields. create() bundles the three providers into a factory instance, and
 * newInstance() is the constructor-only route that leaves the injected fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityManagementModel_Factory implements Factory<CommunityManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Read on every get(), so the Application binding is resolved per model rather than once per
   * factory.
   */
  private final Provider<Application> mApplicationProvider;

  public CommunityManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunityManagementModel get() {
    // Construction must come first because the injector writes into an existing object; each get()
    // produces a separate model.
    CommunityManagementModel instance = newInstance(repositoryManagerProvider.get());
    CommunityManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunityManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunityManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommunityManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new CommunityManagementModel(repositoryManager);
  }
}
