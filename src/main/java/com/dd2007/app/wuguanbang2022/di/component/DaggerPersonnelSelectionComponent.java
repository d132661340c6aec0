/*
 * Wires the personnel selection screen to its presenter. The builder takes the screen's view and
 * the AppComponent; build checks both, and the component's initialize step creates providers in
 * dependency order: shared services from AppComponent first, then a once-per-component model, then
 * a once-per-component presenter built from the model, the view and the services. inject is the
 * single entry point, and it sets the cached presenter on the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.PersonnelSelectionModel;
import com.dd2007.app.wuguanbang2022.mvp.model.PersonnelSelectionModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelSelectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelSelectionPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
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

public final class DaggerPersonnelSelectionComponent {
    /**
     * Each call yields an independent Builder, so separate builds end up with separate model and
     * presenter instances.
     */
    public static PersonnelSelectionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Stores the view and AppComponent until build. Neither has a default, and a second call to a
     * setter replaces the first value.
     */
    private static final class Builder implements PersonnelSelectionComponent.Builder {
        private AppComponent appComponent;

        private PersonnelSelectionContract.View view;

        @Override
        public Builder view(PersonnelSelectionContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here immediately with a NullPointerException, so build never sees a null
            // AppComponent coming from this setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PersonnelSelectionComponent build() {
            // If either setter was skipped, this throws IllegalStateException naming the unset
            // type, and no component is created.
            Preconditions.checkBuilderRequirement(view, PersonnelSelectionContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PersonnelSelectionComponentImpl(appComponent, view);
        }
    }

    /**
     * State lives in provider fields set once in initialize. Cached objects last as long as this
     * instance, so keep one component per activity if one presenter per activity is wanted.
     */
    private static final class PersonnelSelectionComponentImpl implements PersonnelSelectionComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<PersonnelSelectionModel> personnelSelectionModelProvider;

        private Provider<PersonnelSelectionContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private Provider<PersonnelSelectionPresenter> personnelSelectionPresenterProvider;

        private PersonnelSelectionComponentImpl(AppComponent appComponent, PersonnelSelectionContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        /**
         * Factories capture the provider references passed to them at creation time. If this
         * sequence is reordered so a factory is created before a provider it needs is assigned,
         * that factory captures null and fails on its first get.
         */
        private void initialize(final AppComponent appComponent, final PersonnelSelectionContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // Wrapped in DoubleCheck, so the model is constructed on the first get and the same
            // object is returned afterwards.
            this.personnelSelectionModelProvider = DoubleCheck.provider(PersonnelSelectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // Always supplies the exact view object passed to the builder.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The raw Provider cast removes the model provider's generic type for this factory
            // call. Memoizing means injecting twice through this component hands out one shared
            // presenter.
            this.personnelSelectionPresenterProvider = DoubleCheck.provider(PersonnelSelectionPresenter_Factory.create((Provider) personnelSelectionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * The public entry point simply forwards to the private injector.
         */
        @Override
        public void inject(PersonnelSelectionActivity activity) {
            injectPersonnelSelectionActivity(activity);
        }

        private PersonnelSelectionActivity injectPersonnelSelectionActivity(PersonnelSelectionActivity instance) {
            // Fetching the presenter here is what first builds the model and presenter; nothing is
            // constructed during initialize itself.
            BaseActivity_MembersInjector.injectMPresenter(instance, personnelSelectionPresenterProvider.get());
            return instance;
        }

        /**
         * A thin adapter that re-reads the repository manager from AppComponent on each get, with
         * no caching of its own.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                // A null from AppComponent becomes a NullPointerException here, not a null
                // dependency inside the model.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }

        private static final class GsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

            GsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(appComponent.gson());
            }
        }

        /**
         * The same Application provider is given to both the model and presenter factories.
         */
        private static final class ApplicationProvider implements Provider<Application> {
            private final AppComponent appComponent;

            ApplicationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(appComponent.application());
            }
        }

        private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
            private final AppComponent appComponent;

            RxErrorHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
            }
        }

        private static final class ImageLoaderProvider implements Provider<ImageLoader> {
            private final AppComponent appComponent;

            ImageLoaderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
            }
        }

        /**
         * Like its siblings, this provider holds only the AppComponent and calls its accessor on
         * every get.
         */
        private static final class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

            AppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appManager());
            }
        }
    }
}
