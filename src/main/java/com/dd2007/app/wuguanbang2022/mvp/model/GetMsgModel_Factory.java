/*
 * Provides GetMsgModel instances for injection. On each get call the model is constructed with the
 * provided repository manager. GetMsgModel_MembersInjector then fills its Gson and Application
 * fields. create builds the factory from three providers; newInstance gives a model with the
 * constructor alone.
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
public final class GetMsgModel_Factory implements Factory<GetMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GetMsgModel get() {
    // Fields are injected after this line, so they are null inside GetMsgModel's constructor.
    GetMsgModel instance = newInstance(repositoryManagerProvider.get());
    GetMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication unset on the result.
  public static GetMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new GetMsgModel(repositoryManager);
  }
}
