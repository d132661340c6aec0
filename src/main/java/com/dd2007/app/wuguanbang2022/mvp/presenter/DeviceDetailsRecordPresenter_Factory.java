/*
 * Builds DeviceDetailsRecordPresenter instances for Dagger. The constructor stores six providers.
 * Each get() call takes the model and view from their providers, constructs the presenter through
 * newInstance, and then fills the error handler, application, image loader and app manager fields
 * through DeviceDetailsRecordPresenter_MembersInjector. Callers receive the presenter only after
 * all four fields are set.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设备详情记录Presenter的工厂
 */
public final class DeviceDetailsRecordPresenter_Factory implements Factory<DeviceDetailsRecordPresenter> {
    /**
     * The model and view providers are used for the constructor arguments; the remaining four
     * supply values for field injection.
     */
    private final Provider<DeviceDetailsRecordContract.Model> modelProvider;
    private final Provider<DeviceDetailsRecordContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them; values are drawn only inside get().
     */
    public DeviceDetailsRecordPresenter_Factory(Provider<DeviceDetailsRecordContract.Model> modelProvider,
                                                Provider<DeviceDetailsRecordContract.View> rootViewProvider,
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
    public DeviceDetailsRecordPresenter get() {
        // Every call creates a new presenter and draws fresh values from each provider; the
        // factory itself holds no instance between calls.
        DeviceDetailsRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The injected fields are set after the constructor returns, so they are still null while
        // the constructor runs; the presenter's request methods depend on mErrorHandler being set
        // here.
        DeviceDetailsRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DeviceDetailsRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DeviceDetailsRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DeviceDetailsRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to make a factory from the six providers; it forwards them unchanged to the
     * constructor in the same order.
     */
    public static DeviceDetailsRecordPresenter_Factory create(Provider<DeviceDetailsRecordContract.Model> modelProvider,
                                                              Provider<DeviceDetailsRecordContract.View> rootViewProvider,
                                                              Provider<RxErrorHandler> mErrorHandlerProvider,
                                                              Provider<Application> mApplicationProvider,
                                                              Provider<ImageLoader> mImageLoaderProvider,
                                                              Provider<AppManager> mAppManagerProvider) {
        return new DeviceDetailsRecordPresenter_Factory(modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Calls only the constructor; a presenter made this way has null injected fields until
     * something sets them through DeviceDetailsRecordPresenter_MembersInjector.
     */
    public static DeviceDetailsRecordPresenter newInstance(DeviceDetailsRecordContract.Model model,
                                                           DeviceDetailsRecordContract.View rootView) {
        return new DeviceDetailsRecordPresenter(model, rootView);
    }
}
