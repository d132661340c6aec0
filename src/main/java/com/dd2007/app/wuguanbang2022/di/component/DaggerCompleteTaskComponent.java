/*
 * Assembles the objects that CompleteTaskActivity needs and hands it a CompleteTaskPresenter. A
 * caller gets a Builder from builder(), supplies the activity's view and the application-wide
 * AppComponent, and calls build(); calling inject(activity) on the result then sets the presenter
 * on the activity. Small nested providers pass each request for the repository manager, Gson,
 * Application, error handler, image loader and app manager on to AppComponent. The model and
 * presenter are each created once per built component and then reused. The view is held as a fixed
 * instance, so a component is tied to the view it was built with.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CompleteTaskModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CompleteTaskModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompleteTaskPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompleteTaskPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompleteTaskActivity;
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
 * Only builder() is public, and it returns the interface type, so callers never reach the private
 * builder or implementation classes.
 */
public final class DaggerCompleteTaskComponent {

    public static CompleteTaskComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two inputs the graph needs. Both setters return this, so they can be chained in
     * either order before build().
     */
    private static final class Builder implements CompleteTaskComponent.Builder {

        private CompleteTaskContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CompleteTaskContract.View view) {
            // checkNotNull throws NullPointerException on a null view, so the mistake surfaces at
            // this call rather than later inside the presenter.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CompleteTaskComponent build() {
            // Each check throws IllegalStateException if its setter was never called. Calling a
            // setter twice just keeps the last value.
            Preconditions.checkBuilderRequirement(view, CompleteTaskContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            // Every build() makes a new implementation, so each built component owns its own
            // cached model and presenter.
            return new CompleteTaskComponentImpl(appComponent, view);
        }
    }

    /**
     * The provider fields are assigned once in initialize and nowhere else, so together they are
     * the component's entire state.
     */
    private static final class CompleteTaskComponentImpl implements CompleteTaskComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        /**
         * Because DoubleCheck wraps it, the first get() builds the model and later calls return
         * that same instance for the life of this component.
         */
        private Provider<CompleteTaskModel> completeTaskModelProvider;

        /**
         * Wraps the view given to the builder, so every get() returns that exact object.
         */
        private Provider<CompleteTaskContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        /**
         * Also cached by DoubleCheck, and created lazily on the first inject rather than when
         * build() runs.
         */
        private Provider<CompleteTaskPresenter> completeTaskPresenterProvider;

        private CompleteTaskComponentImpl(AppComponent appComponent, CompleteTaskContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final CompleteTaskContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The model factory captures the three provider fields as they stand at this point, so
            // they must be assigned above it. Moving this line higher would pass it null
            // references.
            this.completeTaskModelProvider = DoubleCheck.provider(CompleteTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            this.viewProvider = InstanceFactory.<CompleteTaskContract.View>create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The raw Provider cast drops the model provider's generic type when it goes to the
            // presenter factory, and the method's @SuppressWarnings covers the unchecked warning
            // this causes. Every provider used here must already be assigned.
            this.completeTaskPresenterProvider = DoubleCheck.provider(CompleteTaskPresenter_Factory.create((Provider) completeTaskModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Two activities injected through one component receive the same presenter, because the
         * presenter provider keeps its first instance.
         */
        @Override
        public void inject(CompleteTaskActivity activity) {
            injectCompleteTaskActivity(activity);
        }

        private CompleteTaskActivity injectCompleteTaskActivity(CompleteTaskActivity instance) {
            // On the first call, get() builds the presenter through its factory, and later
            // injections reuse it. The presenter is then set on the activity through the
            // BaseActivity member injector.
            BaseActivity_MembersInjector.injectMPresenter(instance, completeTaskPresenterProvider.get());
            return instance;
        }

        /**
         * Forwards every get() to AppComponent with no caching of its own, so the app manager
         * keeps whatever lifetime AppComponent gives it.
         */
        private static final class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

            AppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                // checkNotNullFromComponent throws NullPointerException if AppComponent returns
                // null, instead of letting null reach the presenter.
                return Preconditions.checkNotNullFromComponent(appComponent.appManager());
            }
        }

        /**
         * Same forwarding pattern as AppManagerProvider, used only by the presenter factory.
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
         * Same forwarding pattern, for the error handler passed to the presenter.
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
         * Shared by both the model factory and the presenter factory, and each of them calls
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
         * Same forwarding pattern, for the Gson instance the model factory uses.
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
         * Same forwarding pattern, for the repository manager the model factory uses.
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
