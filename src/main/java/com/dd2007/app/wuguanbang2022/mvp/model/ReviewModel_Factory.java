/*
 * Builds a ReviewModel for Dagger in two steps. get() constructs the model through newInstance
 * with the repository manager, then fills its Gson and Application fields through
 * ReviewModel_MembersInjector. The three providers are stored at construction and queried again on
 * each get() call. Whether two models share values therefore depends on how those providers are
 * scoped.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory<ReviewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ReviewModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ReviewModel get() {
        // Construction has to come first because the injector writes fields on the finished
        // object. Until the next two lines run, mGson and mApplication are still null.
        ReviewModel instance = newInstance(repositoryManagerProvider.get());
        ReviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReviewModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ReviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor and nothing else. A model obtained only this way has no Gson or
     * Application set.
     */
    public static ReviewModel newInstance(IRepositoryManager repositoryManager) {
        return new ReviewModel(repositoryManager);
    }
}
