/*
 * Builds NewQuestionModel objects for Dagger from three stored providers. get() constructs the
 * model with the repository manager, then writes its Gson and Application fields through
 * NewQuestionModel_MembersInjector. Every get() call makes a new model and reads each provider
 * once, with nothing cached here. create() wraps providers into a factory; newInstance runs only
 * the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuestionModel_Factory implements Factory<NewQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewQuestionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewQuestionModel get() {
    // Constructor injection comes first because the fields belong to the built instance. Until the
    // two calls below run, mGson and mApplication are null.
    NewQuestionModel instance = newInstance(repositoryManagerProvider.get());
    NewQuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewQuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewQuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewQuestionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewQuestionModel newInstance(IRepositoryManager repositoryManager) {
    return new NewQuestionModel(repositoryManager);
  }
}
