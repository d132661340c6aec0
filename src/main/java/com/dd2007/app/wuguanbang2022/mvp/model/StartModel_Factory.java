/*
 * Makes StartModel objects for Dagger. get() constructs one through newInstance from the
 * repository-manager provider, then fills mGson and mApplication through
 * StartModel_MembersInjector. A new model results from every get() call, and each provider is
 * queried again on each call.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartModel_Factory implements Factory<StartModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public StartModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StartModel get() {
        // The object must exist before injection. Reordering these lines would hand the injector a
        // null instance.
        StartModel instance = newInstance(repositoryManagerProvider.get());
        StartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        StartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static StartModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Only captures the providers; no value is requested until get().
        return new StartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static StartModel newInstance(IRepositoryManager repositoryManager) {
        // Constructor only: the result still lacks Gson and Application.
        return new StartModel(repositoryManager);
    }
}
