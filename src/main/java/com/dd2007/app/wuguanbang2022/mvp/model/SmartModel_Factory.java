/*
 * Produces SmartModel objects for Dagger. get() takes a repository manager from its provider and
 * constructs the model through newInstance. It then sets the model's Gson and Application fields
 * via SmartModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartModel_Factory implements Factory<SmartModel> {
    /**
     * Providers are kept unqueried here. Their values are fetched only when get() runs, once per
     * call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SmartModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SmartModel get() {
        SmartModel instance = newInstance(repositoryManagerProvider.get());
        SmartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SmartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SmartModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Wraps the three providers without calling any of them.
        return new SmartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SmartModel newInstance(IRepositoryManager repositoryManager) {
        // A model built only through this has no Gson or Application set.
        return new SmartModel(repositoryManager);
    }
}
