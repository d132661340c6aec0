/*
 * Dagger factory producing AddDeviceModel instances. get() builds the model with the repository
 * manager, then injects Gson and Application through AddDeviceModel_MembersInjector. create wraps
 * the three providers, and newInstance performs only the constructor step, leaving both fields
 * unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceModel_Factory implements Factory<AddDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddDeviceModel get() {
    // Each get() call builds a new model. The Gson and Application providers are consulted only
    // after the constructor has run.
    AddDeviceModel instance = newInstance(repositoryManagerProvider.get());
    AddDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDeviceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new AddDeviceModel(repositoryManager);
  }
}
