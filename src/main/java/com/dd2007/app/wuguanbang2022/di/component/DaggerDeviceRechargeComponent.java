/*
 * Builds the dependency graph that supplies DeviceRechargeActivity with its presenter. Callers set
 * a DeviceRechargeContract view and an AppComponent on the builder, build, and then pass the
 * activity to inject. Inside the component, AppComponent services flow through small adapter
 * providers into a model factory (repository manager, Gson, Application), and that model plus the
 * view and further services flow into the presenter factory. The model and the presenter are each
 * created at most once per component instance.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceRechargeModel;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceRechargeModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceRechargePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceRechargeActivity;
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

public final class DaggerDeviceRechargeComponent {

    /**
     * Each call starts a separate builder with nothing set; nothing is shared between builders.
     */
    public static DeviceRechargeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and overwrite earlier values; each one rejects null
     * immediately with a NullPointerException.
     */
    private static final class Builder implements DeviceRechargeComponent.Builder {
        private AppComponent appComponent;

        @Override
        public Builder view(DeviceRechargeContract.View view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        private DeviceRechargeContract.View view;

        /**
         * Accepts the app-wide component whose services every adapter provider below reads on each
         * get.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Each call yields a distinct component, so models and presenters are not shared across
         * builds even from one builder.
         */
        @Override
        public DeviceRechargeComponent build() {
            // If either input is missing this throws IllegalStateException naming that type; the
            // view is checked before appComponent.
            Preconditions.checkBuilderRequirement(view, DeviceRechargeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceRechargeComponentImpl(appComponent,view);
        }
    }

    private static final class DeviceRechargeComponentImpl implements DeviceRechargeComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;
        private Provider<Gson> gsonProvider;
        private Provider<DeviceRechargeModel> deviceRechargeModelProvider;
        private Provider<DeviceRechargeContract.View> viewProvider;
        private Provider<DeviceRechargePresenter> deviceRechargePresenterProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<Application> applicationProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        private Provider<AppManager> appManagerProvider;

        /**
         * Initialization runs inside the constructor, so no half-wired component can escape.
         */
        private DeviceRechargeComponentImpl(AppComponent appComponent,DeviceRechargeContract.View view) {

            initialize(appComponent,view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(AppComponent appComponent,DeviceRechargeContract.View viewParam) {

            // Order matters: the repository, Gson and Application providers are read by the model
            // factory on the next lines, and an unassigned field would be captured as null.
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // Memoized with DoubleCheck, so the first get creates the model and later gets on this
            // component return it unchanged.
            this.deviceRechargeModelProvider = DoubleCheck.provider(DeviceRechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // The view is fixed for the component's lifetime; every get returns the instance given
            // to the builder.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // Reads the model, view and service providers, so it is assigned after all of them;
            // the raw Provider cast is covered by the unchecked suppression on initialize, and
            // DoubleCheck gives one presenter per component.
            this.deviceRechargePresenterProvider = DoubleCheck.provider(DeviceRechargePresenter_Factory.create((Provider) deviceRechargeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(DeviceRechargeActivity deviceRechargeActivity) {
            injectDeviceRechargeActivity(deviceRechargeActivity);
        }
        private DeviceRechargeActivity injectDeviceRechargeActivity(DeviceRechargeActivity instance) {
            // Fetches the memoized presenter and sets it on the activity through the base
            // activity's injector; repeated inject calls reuse that presenter.
            BaseActivity_MembersInjector.injectMPresenter(instance,deviceRechargePresenterProvider.get());
            return instance;
        }
        /**
         * Bridges AppComponent's repository manager into a provider; it keeps no copy and asks
         * AppComponent again on each get.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                IRepositoryManager repositoryManager = appComponent.repositoryManager();
                // A null from AppComponent fails here with NullPointerException instead of
                // reaching the model.
                Preconditions.checkNotNullFromComponent(repositoryManager);
                return repositoryManager;
            }
        }

        /**
         * Gson bridge, used only when the model is first built.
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
         * Application bridge, handed to both the model factory and the presenter factory.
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
         * RxErrorHandler bridge for the presenter factory.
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

        /**
         * ImageLoader bridge for the presenter factory.
         */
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
         * AppManager bridge for the presenter factory; null from AppComponent is rejected as in
         * the other bridges.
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
