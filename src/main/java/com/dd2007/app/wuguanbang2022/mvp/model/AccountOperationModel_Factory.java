/*
 * Dagger factory that builds an AccountOperationModel in two steps. It first constructs the model
 * with the repository manager, then fills its Gson and Application fields through the members
 * injector. The static create method wraps the three providers, while newInstance only runs the
 * constructor and leaves both fields unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOperationModel_Factory implements Factory<AccountOperationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AccountOperationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AccountOperationModel get() {
        // Each call to get() makes a new model. The providers are read in the order repository
        // manager, Gson, Application, and the two fields are injected only after construction
        // finishes.
        AccountOperationModel instance = newInstance(repositoryManagerProvider.get());
        AccountOperationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AccountOperationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AccountOperationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountOperationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static AccountOperationModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountOperationModel(repositoryManager);
    }
}
