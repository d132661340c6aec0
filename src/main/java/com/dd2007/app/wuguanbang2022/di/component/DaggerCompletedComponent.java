/*
 * Wires CompletedActivity to a CompletedPresenter built over a CompletedModel. Callers take a
 * Builder from builder(), set the view and the AppComponent, and call build(); inject(activity) on
 * the returned component gives the activity its presenter. Application-level services (repository
 * manager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) are fetched from
 * AppComponent on demand through nested forwarding providers. The model and presenter are created
 * once per component and cached, and the view is stored as a fixed instance.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CompletedModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CompletedModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompletedActivity;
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
 * The builder() factory method is the only public entry point. The builder and implementation stay
 * private behind the CompletedComponent interfaces.
 */
public final class DaggerCompletedComponent {

    public static CompletedComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Gathers the view and the AppComponent. Each setter returns this for chaining, and the order
     * of the two calls does not matter.
     */
    private static final class Builder implements CompletedComponent.Builder {

        private CompletedContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CompletedContract.View view) {
            // Rejects null at once with NullPointerException, so a bad argument is reported where
            // it was passed.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CompletedComponent build() {
            // build() fails with IllegalStateException if either setter was skipped. A repeated
            // setter call only replaces the earlier value.
            Preconditions.checkBuilderRequirement(view, CompletedContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            // A new implementation per build() means a new cache, so separate components never
            // share a model or presenter.
            return new CompletedComponentImpl(appComponent, view);
        }
    }

    /**
     * All state lives in these provider fields, which initialize sets once and nothing reassigns
     * afterwards.
     */
    private static final class CompletedComponentImpl implements CompletedComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        /**
         * DoubleCheck makes this a per-component singleton: the model is created on the first
         * get() and reused afterwards.
         */
        private Provider<CompletedModel> completedModelProvider;

        /**
         * Returns the builder's view object unchanged on every get().
         */
        private Provider<CompletedContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        /**
         * Lazily created on first use and then cached, so the presenter is not built until inject
         * runs.
         */
        private Provider<CompletedPresenter> completedPresenterProvider;

        private CompletedComponentImpl(AppComponent appComponent, CompletedContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final CompletedContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The factory receives the current values of the three provider fields above, which is
            // why those assignments have to come first.
            this.completedModelProvider = DoubleCheck.provider(CompletedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            this.viewProvider = InstanceFactory.<CompletedContract.View>create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The cast to raw Provider drops the model provider's generic type for the presenter
            // factory call, and @SuppressWarnings on the method covers the unchecked warning. All
            // six providers it takes must be set before this line.
            this.completedPresenterProvider = DoubleCheck.provider(CompletedPresenter_Factory.create((Provider) completedModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Calling inject again with another activity gives it the same cached presenter as the
         * first.
         */
        @Override
        public void inject(CompletedActivity activity) {
            injectCompletedActivity(activity);
        }

        private CompletedActivity injectCompletedActivity(CompletedActivity instance) {
            // The presenter is built on the first get() only. It is then stored on the activity
            // through the BaseActivity member injector.
            BaseActivity_MembersInjector.injectMPresenter(instance, completedPresenterProvider.get());
            return instance;
        }

        /**
         * Asks AppComponent for the app manager on every get(). Nothing is cached here, so the
         * manager keeps the lifetime AppComponent gives it.
         */
        private static final class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

            AppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                // Throws NullPointerException if AppComponent hands back null, so null never
                // reaches the presenter.
                return Preconditions.checkNotNullFromComponent(appComponent.appManager());
            }
        }

        /**
         * Identical forwarding for the image loader, used by the presenter factory.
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
         * Identical forwarding for the RxErrorHandler given to the presenter.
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
         * Used by both the model and the presenter factories, each of which reaches AppComponent
         * for the Application.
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
         * Identical forwarding for the Gson the model factory uses.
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
         * Identical forwarding for the repository manager the model factory uses.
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
