/*
 * Dagger factory that builds an AddQuestionModel in two steps. It first calls the constructor with
 * the repository manager, then sets the Gson and Application fields through
 * AddQuestionModel_MembersInjector. create builds the factory from three providers, and
 * newInstance performs only the constructor step.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQuestionModel_Factory implements Factory<AddQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddQuestionModel get() {
    // Every get() call yields a new model. The Gson and Application providers are read only after
    // construction, because injection writes into the instance just created.
    AddQuestionModel instance = newInstance(repositoryManagerProvider.get());
    AddQuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddQuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddQuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddQuestionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddQuestionModel newInstance(IRepositoryManager repositoryManager) {
    return new AddQuestionModel(repositoryManager);
  }
}
