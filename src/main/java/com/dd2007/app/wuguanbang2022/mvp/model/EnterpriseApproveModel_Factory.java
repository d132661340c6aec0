/*
 * Builds EnterpriseApproveModel objects on request from three Provider sources. The repository
 * manager goes into the constructor, while the Gson and Application values are set on the finished
 * object through EnterpriseApproveModel_MembersInjector. The static create and newInstance methods
 * let callers get a factory, or a bare instance without the field step.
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
public final class EnterpriseApproveModel_Factory implements Factory<EnterpriseApproveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseApproveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseApproveModel get() {
    // Construction comes first and field injection second, so mGson and mApplication are still
    // null while the model's constructor runs.
    EnterpriseApproveModel instance = newInstance(repositoryManagerProvider.get());
    EnterpriseApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseApproveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseApproveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with only the repository manager set; its Gson and Application fields stay
  // unset until the injector is applied.
  public static EnterpriseApproveModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseApproveModel(repositoryManager);
  }
}
