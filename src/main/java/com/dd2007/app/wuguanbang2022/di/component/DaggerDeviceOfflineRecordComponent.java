/*
 * Wires a DeviceOfflineRecordActivity to its presenter with Dagger. A caller gets a builder,
 * supplies the activity's view and the app-wide AppComponent, calls build, then calls inject on
 * the activity. Building sets up a chain of providers. The model is made from the repository
 * manager, Gson and Application taken from AppComponent. The presenter is made from that model,
 * the supplied view and more AppComponent services. Model and presenter are each kept once per
 * component, while the AppComponent adapters query AppComponent afresh on every get and reject
 * null.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceOfflineRecordModel;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceOfflineRecordModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceOfflineRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceOfflineRecordPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceOfflineRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceOfflineRecordComponent {

    /**
     * Returns a new, empty builder on each call; view and appComponent must both be set on it, in
     * either order, before build.
     */
    public static DeviceOfflineRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two inputs until build; both setters throw NullPointerException on null at once,
     * so a field left null here means its setter was never called.
     */
    private static final class Builder implements DeviceOfflineRecordComponent.Builder {
        private AppComponent appComponent;

        /**
         * Returns this builder so calls chain, e.g. builder().view(v).appComponent(c).build().
         */
        @Override
        public Builder view(DeviceOfflineRecordContract.View view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        private DeviceOfflineRecordContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Makes a new component on each call, so building twice from one builder gives two
         * components with separate model and presenter instances that share the same view and
         * AppComponent.
         */
        @Override
        public DeviceOfflineRecordComponent build() {
            // Throws IllegalStateException naming the missing type; view is checked first, so when
            // neither was set the message names the view type.
            Preconditions.checkBuilderRequirement(view, DeviceOfflineRecordContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceOfflineRecordComponentImpl(appComponent,view);
        }
    }

    private static final class DeviceOfflineRecordComponentImpl implements DeviceOfflineRecordComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;
        private Provider<Gson> gsonProvider;
        private Provider<DeviceOfflineRecordModel> deviceOfflineRecordModelProvider;
        private Provider<DeviceOfflineRecordContract.View> viewProvider;
        private Provider<DeviceOfflineRecordPresenter> deviceOfflineRecordPresenterProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<Application> applicationProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        private Provider<AppManager> appManagerProvider;

        /**
         * All wiring happens here, so the component is ready to inject as soon as build returns.
         */
        private DeviceOfflineRecordComponentImpl(AppComponent appComponent,DeviceOfflineRecordContract.View view) {

            initialize(appComponent,view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(AppComponent appComponent,DeviceOfflineRecordContract.View viewParam) {

            // These adapters must be assigned before the model factory below, because the factory
            // receives the field values at creation time and would otherwise hold nulls.
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // DoubleCheck keeps the first result: the first get builds the model and every later
            // get on this component returns that same model.
            this.deviceOfflineRecordModelProvider = DoubleCheck.provider(DeviceOfflineRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // Wraps the view, already checked non-null by the builder, as a provider whose every
            // get returns this one view.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // Must come last because it reads every provider field set above; the model provider
            // is passed as a raw Provider, which is why initialize suppresses unchecked warnings,
            // and DoubleCheck makes the presenter one instance per component.
            this.deviceOfflineRecordPresenterProvider = DoubleCheck.provider(DeviceOfflineRecordPresenter_Factory.create((Provider) deviceOfflineRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(DeviceOfflineRecordActivity deviceOfflineRecordActivity) {
            injectDeviceOfflineRecordActivity(deviceOfflineRecordActivity);
        }
        private DeviceOfflineRecordActivity injectDeviceOfflineRecordActivity(DeviceOfflineRecordActivity instance) {
            // Stores the presenter in the activity's presenter field; a second inject on the same
            // component hands out the same presenter again.
            BaseActivity_MembersInjector.injectMPresenter(instance,deviceOfflineRecordPresenterProvider.get());
            return instance;
        }
        /**
         * Adapts AppComponent's repository manager to a provider with no caching of its own.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                IRepositoryManager repositoryManager = appComponent.repositoryManager();
                // Throws NullPointerException when AppComponent returns null, rather than passing
                // null into the model.
                Preconditions.checkNotNullFromComponent(repositoryManager);
                return repositoryManager;
            }
        }

        /**
         * Gson adapter, read only by the model factory.
         */
        private static final class GsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

            GsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                Gson gson = appComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Application adapter; the same provider goes to both the model and the presenter factory.
         */
        private static final class ApplicationProvider implements Provider<Application> {
            private final AppComponent appComponent;

            ApplicationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                Application application = appComponent.application();
                Preconditions.checkNotNullFromComponent(application);
                return application;
            }
        }

        /**
         * RxErrorHandler adapter, read only by the presenter factory.
         */
        private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
            private final AppComponent appComponent;

            RxErrorHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
                Preconditions.checkNotNullFromComponent(rxErrorHandler);
                return rxErrorHandler;
            }
        }

        private static final class ImageLoaderProvider implements Provider<ImageLoader> {
            private final AppComponent appComponent;

            ImageLoaderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ImageLoader get() {
                ImageLoader imageLoader = appComponent.imageLoader();
                Preconditions.checkNotNullFromComponent(imageLoader);
                return imageLoader;
            }
        }

        /**
         * AppManager adapter for the presenter factory; like the rest it re-queries AppComponent
         * on each get and rejects null.
         */
        private static final class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

            AppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                AppManager appManager = appComponent.appManager();
                Preconditions.checkNotNullFromComponent(appManager);
                return appManager;
            }
        }
    }

}
