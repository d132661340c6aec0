/*
 * Dagger factory for TicketDetailsPresenter. It first builds the presenter from a model and a view
 * taken from providers, then assigns the error handler, application, image loader and app manager
 * through TicketDetailsPresenter_MembersInjector. All six providers are fixed when the factory is
 * built. Each get() call fetches from every provider once and returns a new presenter, while
 * newInstance builds one without those four fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory so the graph can obtain presenters by calling get().
 */
public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
    private final Provider<TicketDetailsContract.Model> modelProvider;

    private final Provider<TicketDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers only; fetching happens in get(), once per presenter built.
     */
    public TicketDetailsPresenter_Factory(Provider<TicketDetailsContract.Model> modelProvider, Provider<TicketDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Builds the presenter, then injects its fields in the order error handler, application, image
     * loader, app manager.
     */
    @Override
    public TicketDetailsPresenter get() {
        // The constructor receives only the model and view; the other four values are set only
        // after it returns.
        TicketDetailsPresenter presenter = newInstance(modelProvider.get(), rootViewProvider.get());
        TicketDetailsPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        TicketDetailsPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        TicketDetailsPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        TicketDetailsPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static builder that forwards the six providers unchanged to the constructor.
     */
    public static TicketDetailsPresenter_Factory create(Provider<TicketDetailsContract.Model> modelProvider, Provider<TicketDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TicketDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct construction with ready values; the returned presenter has no injected fields.
     */
    public static TicketDetailsPresenter newInstance(TicketDetailsContract.Model model, TicketDetailsContract.View rootView) {
        return new TicketDetailsPresenter(model, rootView);
    }
}
