/*
 * Dagger factory that creates a SuggestionsActivityPresenter from a model and a view supplied by
 * providers. It then fills the presenter's four remaining fields through
 * SuggestionsActivityPresenter_MembersInjector. The providers are stored once at construction, and
 * each get() call reads all six of them again, in the order model, view, error handler,
 * application, image loader, app manager. Callers can also use the static create to obtain a
 * factory, or newInstance to build a presenter without the injected fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The type parameter ties this factory to SuggestionsActivityPresenter, so a Dagger graph can ask
 * it for presenters through get().
 */
public final class SuggestionsActivityPresenter_Factory implements Factory<SuggestionsActivityPresenter> {
    private final Provider<SuggestionsActivityContract.Model> modelProvider;

    private final Provider<SuggestionsActivityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public SuggestionsActivityPresenter_Factory(Provider<SuggestionsActivityContract.Model> modelProvider, Provider<SuggestionsActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SuggestionsActivityPresenter get() {
        SuggestionsActivityPresenter presenter = newInstance(modelProvider.get(), rootViewProvider.get());
        // The four setters run after construction, because they assign fields on an instance that
        // must already exist.
        SuggestionsActivityPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        SuggestionsActivityPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        SuggestionsActivityPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        SuggestionsActivityPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor; the six providers must be passed in the order the constructor
     * expects.
     */
    public static SuggestionsActivityPresenter_Factory create(Provider<SuggestionsActivityContract.Model> modelProvider, Provider<SuggestionsActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SuggestionsActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only calls the constructor; the four injected fields stay null on the result.
     */
    public static SuggestionsActivityPresenter newInstance(SuggestionsActivityContract.Model model, SuggestionsActivityContract.View rootView) {
        return new SuggestionsActivityPresenter(model, rootView);
    }
}
