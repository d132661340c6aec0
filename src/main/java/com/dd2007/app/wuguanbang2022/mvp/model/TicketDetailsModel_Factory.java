/*
 * Supplies TicketDetailsModel objects to Dagger. get() first builds the model through newInstance
 * with a repository manager, then sets mGson and mApplication on it through
 * TicketDetailsModel_MembersInjector. The three providers are held from construction and consulted
 * on every get() call.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsModel_Factory implements Factory<TicketDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TicketDetailsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TicketDetailsModel get() {
        // A new model comes from every get() call. Any sharing between callers rests on the
        // providers' scoping.
        TicketDetailsModel instance = newInstance(repositoryManagerProvider.get());
        // Fields are set after the constructor, so the constructor cannot use them.
        TicketDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TicketDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TicketDetailsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Only wraps the providers; nothing is fetched until get() runs.
        return new TicketDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TicketDetailsModel newInstance(IRepositoryManager repositoryManager) {
        // Calls the constructor alone, leaving both injected fields null.
        return new TicketDetailsModel(repositoryManager);
    }
}
