/*
 * Supplies CompletedDetailsActivity with a CompletedDetailsPresenter whose model and collaborators
 * come from one small object graph. The flow is builder(), then view(...) and appComponent(...),
 * then build(), and finally inject(activity), which sets the presenter on the activity. Nested
 * providers defer to AppComponent for the repository manager, Gson, Application, error handler,
 * image loader and app manager each time they are asked. The model and presenter are wrapped so
 * that each is made once per component. The activity's view is kept as a fixed instance for the
 * component's whole life.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CompletedDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CompletedDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompletedDetailsActivity;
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

/**
 * Exposes only builder(), typed as the CompletedDetailsComponent.Builder interface, so callers
 * depend on the interfaces and not on these private classes.
 */
public final class DaggerCompletedDetailsComponent {

    public static CompletedDetailsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the view and the AppComponent until build(). The setters return this so they chain, in
     * either order.
     */
    private static final class Builder implements CompletedDetailsComponent.Builder {

        private CompletedDetailsContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CompletedDetailsContract.View view) {
            // A null argument throws NullPointerException here instead of reaching the presenter
            // later.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CompletedDetailsComponent build() {
            // build() throws IllegalStateException naming the missing type if a setter was not
            // called. Setting a value twice keeps the second one.
            Preconditions.checkBuilderRequirement(view, CompletedDetailsContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            // Each build() yields a separate implementation with its own cached model and
            // presenter.
            return new CompletedDetailsComponentImpl(appComponent, view);
        }
    }

    /**
     * The provider fields are this component's only state. They are filled once by initialize and
     * are not changed afterwards.
     */
    private static final class CompletedDetailsComponentImpl implements CompletedDetailsComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        /**
         * The first get() creates the model, and DoubleCheck returns that instance on every later
         * call within this component.
         */
        private Provider<CompletedDetailsModel> completedDetailsModelProvider;

        /**
         * Every get() returns the view object passed to the builder, never a copy or new instance.
         */
        private Provider<CompletedDetailsContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        /**
         * Cached in the same way as the model, and created on the first inject rather than in the
         * constructor.
         */
        private Provider<CompletedDetailsPresenter> completedDetailsPresenterProvider;

        /**
         * All wiring happens during construction, so a built component is ready for inject right
         * away.
         */
        private CompletedDetailsComponentImpl(AppComponent appComponent, CompletedDetailsContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final CompletedDetailsContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The three providers passed here are read from the fields at this moment, so their
            // assignments must come earlier. Reordering would pass nulls into the factory.
            this.completedDetailsModelProvider = DoubleCheck.provider(CompletedDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // InstanceFactory also rejects null, but the builder has already guaranteed viewParam
            // is set.
            this.viewProvider = InstanceFactory.<CompletedDetailsContract.View>create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // Casting to raw Provider drops the model provider's generic type for the presenter
            // factory, and the unchecked warning this causes is covered by the method's
            // @SuppressWarnings. Every provider passed must be assigned above.
            this.completedDetailsPresenterProvider = DoubleCheck.provider(CompletedDetailsPresenter_Factory.create((Provider) completedDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Repeated inject calls on one component hand out the same presenter instance.
         */
        @Override
        public void inject(CompletedDetailsActivity activity) {
            injectCompletedDetailsActivity(activity);
        }

        private CompletedDetailsActivity injectCompletedDetailsActivity(CompletedDetailsActivity instance) {
            // The first get() builds the presenter through its factory, and later calls reuse it.
            // The member injector then stores it on the activity as its presenter.
            BaseActivity_MembersInjector.injectMPresenter(instance, completedDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * Delegates each get() to AppComponent and holds nothing itself, so the app manager's
         * lifetime is whatever AppComponent provides.
         */
        private static final class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

            AppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                // Throws NullPointerException when AppComponent returns null, so the presenter
                // never receives a null service.
                return Preconditions.checkNotNullFromComponent(appComponent.appManager());
            }
        }

        /**
         * Same delegation for the image loader passed to the presenter.
         */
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
         * Same delegation for the error handler passed to the presenter.
         */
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

        /**
         * Shared by the model and presenter factories, and each of them calls through to
         * AppComponent for the Application.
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

        /**
         * Same delegation for the Gson the model factory receives.
         */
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
         * Same delegation for the repository manager the model factory receives.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
