/*
 * Supplies ScanModel objects to Dagger by pairing a constructor call with field injection. get()
 * builds a new ScanModel from the repository manager through newInstance. It then passes the same
 * object to ScanModel_MembersInjector to set mGson and mApplication.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
    /**
     * Each provider is read on every get() call rather than once here. A provider that yields new
     * objects therefore gives each ScanModel its own.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ScanModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ScanModel get() {
        ScanModel instance = newInstance(repositoryManagerProvider.get());
        ScanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ScanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ScanModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Static entry point for wiring code. It only stores the providers and queries none of
        // them.
        return new ScanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ScanModel newInstance(IRepositoryManager repositoryManager) {
        return new ScanModel(repositoryManager);
    }
}
