/*
 * Produces PaymentModel instances for injection. get() constructs a model through newInstance with
 * the repository manager, then sets its Gson and Application through PaymentModel_MembersInjector.
 * Each call reads all three providers and returns a separate object, with none cached.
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
public final class PaymentModel_Factory implements Factory<PaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentModel get() {
    // Field injection needs an existing object, so this runs first. PaymentModel's constructor
    // therefore sees null mGson and mApplication.
    PaymentModel instance = newInstance(repositoryManagerProvider.get());
    PaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor step runs here. The returned model keeps null Gson and Application fields
  // until the injector sets them.
  public static PaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new PaymentModel(repositoryManager);
  }
}
