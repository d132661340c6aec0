/*
 * Creates SelectionModel objects for Dagger in two phases. newInstance calls the constructor with
 * the repository manager. get() then injects the Gson and Application through
 * SelectionModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionModel_Factory implements Factory<SelectionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SelectionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SelectionModel get() {
        // Each get() call returns a new SelectionModel. Any sharing has to come from how the
        // providers are scoped.
        SelectionModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection happens only after the constructor returns, so the constructor cannot
        // rely on mGson or mApplication.
        SelectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SelectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SelectionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SelectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SelectionModel newInstance(IRepositoryManager repositoryManager) {
        // Constructor alone: anything built directly through this keeps null mGson and
        // mApplication until injected.
        return new SelectionModel(repositoryManager);
    }
}
