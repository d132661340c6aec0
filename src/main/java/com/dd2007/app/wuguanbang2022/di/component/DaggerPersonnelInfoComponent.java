/*
 * Builds the dependency graph for the personnel info screen. A builder collects a view and an
 * AppComponent, then creates a component whose initialize step wires the repository manager, Gson,
 * Application, error handler, image loader and app manager into a model provider and then a
 * presenter provider. The model and presenter are each built once per component instance, while
 * the AppComponent-backed providers ask AppComponent again on every get. Calling inject hands the
 * cached presenter to the activity, and build throws unless both builder inputs were set.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.dd2007.app.wuguanbang2022.mvp.model.PersonnelInfoModel;
import com.dd2007.app.wuguanbang2022.mvp.model.PersonnelInfoModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelInfoPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelInfoPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;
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

public final class DaggerPersonnelInfoComponent {
    /**
     * Returns a new Builder on each call, so separately built components never share a cached
     * model or presenter.
     */
    public static PersonnelInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two required inputs until build. The setters may be called in any order, and
     * calling one twice keeps the later value.
     */
    private static final class Builder implements PersonnelInfoComponent.Builder {
        private AppComponent appComponent;

        private PersonnelInfoContract.View view;

        @Override
        public Builder view(PersonnelInfoContract.View view) {
            // A null view is rejected here with a NullPointerException instead of failing later at
            // build time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PersonnelInfoComponent build() {
            // Throws IllegalStateException naming the missing type if view or appComponent was
            // never set, so a half-filled builder cannot produce a component.
            Preconditions.checkBuilderRequirement(view, PersonnelInfoContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PersonnelInfoComponentImpl(appComponent, view);
        }
    }

    /**
     * Every provider field is assigned once in initialize and scoped to this component instance,
     * so a new component means a new model and a new presenter.
     */
    private static final class PersonnelInfoComponentImpl implements PersonnelInfoComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<PersonnelInfoModel> personnelInfoModelProvider;

        private Provider<PersonnelInfoContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private Provider<PersonnelInfoPresenter> personnelInfoPresenterProvider;

        private PersonnelInfoComponentImpl(AppComponent appComponent, PersonnelInfoContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        /**
         * Each factory keeps the provider references it receives when it is created. The
         * repository, Gson and application providers must therefore be assigned before the model
         * provider, and the model, view and remaining providers before the presenter provider;
         * otherwise the factory would keep a null field.
         */
        private void initialize(final AppComponent appComponent, final PersonnelInfoContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // DoubleCheck memoizes the first model it builds, so later get calls on this component
            // return that same instance.
            this.personnelInfoModelProvider = DoubleCheck.provider(PersonnelInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // Wraps the view given to the builder, and every get returns that same object.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The model provider is passed as a raw Provider, which drops its generic type at this
            // call. The presenter is memoized like the model, so repeated injections through this
            // component reuse one presenter.
            this.personnelInfoPresenterProvider = DoubleCheck.provider(PersonnelInfoPresenter_Factory.create((Provider) personnelInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Delegates to the private injector and ignores the activity it returns.
         */
        @Override
        public void inject(PersonnelInfoActivity activity) {
            injectPersonnelInfoActivity(activity);
        }

        private PersonnelInfoActivity injectPersonnelInfoActivity(PersonnelInfoActivity instance) {
            // The first call triggers construction of the model and then the presenter. Later
            // calls on the same component reuse both.
            BaseActivity_MembersInjector.injectMPresenter(instance, personnelInfoPresenterProvider.get());
            return instance;
        }

        /**
         * Keeps the AppComponent and forwards each get to one accessor without caching, so it
         * returns whatever AppComponent hands out at that moment.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                // Throws NullPointerException if AppComponent returns null, rather than letting
                // null reach the model factory.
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
         * This one provider feeds both the model factory and the presenter factory.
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
