/*
 * Builds DeviceDetailsPresenter instances for Dagger. The six providers are stored when the
 * factory is made. Each get() call asks the model and view providers for values, creates a
 * presenter through newInstance, and then sets its four other fields through
 * DeviceDetailsPresenter_MembersInjector. The presenter is fully wired only when get() returns,
 * not straight after its constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设备详情Presenter的工厂
 */
public final class DeviceDetailsPresenter_Factory implements Factory<DeviceDetailsPresenter> {
    /**
     * The model and view providers feed the constructor; the other four providers feed field
     * injection after construction.
     */
    private final Provider<DeviceDetailsContract.Model> modelProvider;
    private final Provider<DeviceDetailsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get() runs.
     */
    public DeviceDetailsPresenter_Factory(Provider<DeviceDetailsContract.Model> modelProvider,
                                          Provider<DeviceDetailsContract.View> rootViewProvider,
                                          Provider<RxErrorHandler> mErrorHandlerProvider,
                                          Provider<Application> mApplicationProvider,
                                          Provider<ImageLoader> mImageLoaderProvider,
                                          Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DeviceDetailsPresenter get() {
        // Makes a new presenter on every call: nothing here caches the instance, and each call
        // asks every provider for a value again.
        DeviceDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Field injection follows construction because these fields are not constructor
        // parameters; until these four calls run, mErrorHandler and the other injected fields are
        // still null.
        DeviceDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DeviceDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DeviceDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DeviceDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the given providers in a new factory; it does the same as
     * calling the constructor with the same six arguments.
     */
    public static DeviceDetailsPresenter_Factory create(Provider<DeviceDetailsContract.Model> modelProvider,
                                                        Provider<DeviceDetailsContract.View> rootViewProvider,
                                                        Provider<RxErrorHandler> mErrorHandlerProvider,
                                                        Provider<Application> mApplicationProvider,
                                                        Provider<ImageLoader> mImageLoaderProvider,
                                                        Provider<AppManager> mAppManagerProvider) {
        return new DeviceDetailsPresenter_Factory(modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Runs only the constructor, so a presenter made here lacks the four injected fields unless
     * the caller then sets them through DeviceDetailsPresenter_MembersInjector.
     */
    public static DeviceDetailsPresenter newInstance(DeviceDetailsContract.Model model,
                                                     DeviceDetailsContract.View rootView) {
        return new DeviceDetailsPresenter(model, rootView);
    }
}
