/*
 * Builds SuggestionsActivityModel objects for Dagger. newInstance calls the constructor with the
 * repository manager, and get() adds the Gson and Application through
 * SuggestionsActivityModel_MembersInjector. The providers are fixed at construction and read on
 * each get() call.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsActivityModel_Factory implements Factory<SuggestionsActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SuggestionsActivityModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SuggestionsActivityModel get() {
        // Each call creates a fresh model. Reuse across callers depends only on how the
        // repository-manager provider is scoped.
        SuggestionsActivityModel instance = newInstance(repositoryManagerProvider.get());
        // Injection follows construction, so code in the constructor sees null for both injected
        // fields.
        SuggestionsActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SuggestionsActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SuggestionsActivityModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Static wiring entry point. It stores the providers and requests nothing from them yet.
        return new SuggestionsActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SuggestionsActivityModel newInstance(IRepositoryManager repositoryManager) {
        // Plain constructor call with no field injection.
        return new SuggestionsActivityModel(repositoryManager);
    }
}
