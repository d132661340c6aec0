/*
 * Dagger factory for AccountSplittingHomeModel. It constructs the model from the repository
 * manager provider, then sets its Gson and Application fields through the members injector before
 * returning it. The static create method builds the factory from the three providers. newInstance
 * only calls the constructor, so a model obtained that way has both fields null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSplittingHomeModel_Factory implements Factory<AccountSplittingHomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AccountSplittingHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AccountSplittingHomeModel get() {
        // A fresh model is made on every get(). Field injection must follow construction, since
        // the fields belong to the instance just created.
        AccountSplittingHomeModel instance = newInstance(repositoryManagerProvider.get());
        AccountSplittingHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AccountSplittingHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AccountSplittingHomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountSplittingHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static AccountSplittingHomeModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountSplittingHomeModel(repositoryManager);
    }
}
