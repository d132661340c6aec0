/*
 * Builds DeviceOfflineRecordPresenter instances for Dagger. Six providers are kept from
 * construction. Each get() call constructs a presenter from the model and view providers through
 * newInstance and then sets its four other fields through
 * DeviceOfflineRecordPresenter_MembersInjector. A presenter is complete only once get() has
 * returned it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 离线记录Presenter的工厂
 */
public final class DeviceOfflineRecordPresenter_Factory implements Factory<DeviceOfflineRecordPresenter> {
    /**
     * The model and view providers supply the constructor arguments, while the other four supply
     * the fields set after construction.
     */
    private final Provider<DeviceOfflineRecordContract.Model> modelProvider;
    private final Provider<DeviceOfflineRecordContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the six providers as they are given; none is asked for a value until get() runs.
     */
    public DeviceOfflineRecordPresenter_Factory(Provider<DeviceOfflineRecordContract.Model> modelProvider,
                                                Provider<DeviceOfflineRecordContract.View> rootViewProvider,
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
    public DeviceOfflineRecordPresenter get() {
        // A new presenter is built on each call, with fresh values from every provider; the
        // factory keeps no instance between calls.
        DeviceOfflineRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // These setters run after the constructor because the four fields are not constructor
        // parameters; before this point mErrorHandler is null, and offlineRecord passes that field
        // to its subscriber.
        DeviceOfflineRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DeviceOfflineRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DeviceOfflineRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DeviceOfflineRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to build a factory; it passes the six providers to the constructor in the same
     * order.
     */
    public static DeviceOfflineRecordPresenter_Factory create(Provider<DeviceOfflineRecordContract.Model> modelProvider,
                                                              Provider<DeviceOfflineRecordContract.View> rootViewProvider,
                                                              Provider<RxErrorHandler> mErrorHandlerProvider,
                                                              Provider<Application> mApplicationProvider,
                                                              Provider<ImageLoader> mImageLoaderProvider,
                                                              Provider<AppManager> mAppManagerProvider) {
        return new DeviceOfflineRecordPresenter_Factory(modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Runs the constructor alone, so the returned presenter has its four injected fields still
     * null unless the caller sets them through DeviceOfflineRecordPresenter_MembersInjector.
     */
    public static DeviceOfflineRecordPresenter newInstance(DeviceOfflineRecordContract.Model model,
                                                           DeviceOfflineRecordContract.View rootView) {
        return new DeviceOfflineRecordPresenter(model, rootView);
    }
}
