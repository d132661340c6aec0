/*
 * Dagger factory that builds a StartPresenter in two steps: it constructs the presenter from a
 * model and a view, then has StartPresenter_MembersInjector write the four remaining collaborators
 * into its fields. Every dependency comes from a Provider held by the factory. Each call to get()
 * asks every provider again, so whether presenters share those objects depends only on what the
 * providers return.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Six providers are kept: two feed the constructor and four feed field injection.
 */
public final class StartPresenter_Factory implements Factory<StartPresenter> {
    private final Provider<StartContract.Model> modelProvider;

    private final Provider<StartContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until get() runs.
     */
    public StartPresenter_Factory(Provider<StartContract.Model> modelProvider, Provider<StartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Construction must come before injection because the setters need an existing instance, so
     * the constructor cannot rely on the four injected fields.
     */
    @Override
    public StartPresenter get() {
        StartPresenter presenter = newInstance(modelProvider.get(), rootViewProvider.get());
        // The fields are set in a fixed order: error handler, application, image loader, then app
        // manager.
        StartPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        StartPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        StartPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        StartPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that wraps the constructor and takes the same six providers in the same
     * order.
     */
    public static StartPresenter_Factory create(Provider<StartContract.Model> modelProvider, Provider<StartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new StartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a bare presenter from ready values, without fetching from providers and without field
     * injection.
     */
    public static StartPresenter newInstance(StartContract.Model model, StartContract.View rootView) {
        return new StartPresenter(model, rootView);
    }
}
