/*
 * Supplies presenters to two activities, EnterpriseApproveActivity and
 * EnterpriseApproveBillActivity, from a single Dagger graph. The builder takes one
 * EnterpriseApproveContract view and an AppComponent. After build, either activity can be passed
 * to its own inject overload. AppComponent services feed a model factory, and that model, the view
 * and more services feed a presenter factory. Both results are kept per component, so both
 * activities, if injected through the same component, receive the very same presenter, bound to
 * whichever view was given to the builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.model.EnterpriseApproveModel;
import com.dd2007.app.wuguanbang2022.mvp.model.EnterpriseApproveModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.EnterpriseApprovePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.EnterpriseApprovePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveBillActivity;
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

public final class DaggerEnterpriseApproveComponent {

    /**
     * Returns a new builder holding neither input; both must be supplied before build.
     */
    public static EnterpriseApproveComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the view and AppComponent; the setters reject null at once with
     * NullPointerException and may be called in any order.
     */
    private static final class Builder implements EnterpriseApproveComponent.Builder {
        private AppComponent appComponent;

        /**
         * Only one view is accepted, and it is the view the presenter will talk to for every
         * activity this component injects.
         */
        @Override
        public Builder view(EnterpriseApproveContract.View view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        private EnterpriseApproveContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Creates a fresh component each time, so activities injected through different builds get
         * different presenters.
         */
        @Override
        public EnterpriseApproveComponent build() {
            // Throws IllegalStateException naming the first missing input, checking the view
            // before appComponent.
            Preconditions.checkBuilderRequirement(view, EnterpriseApproveContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EnterpriseApproveComponentImpl(appComponent,view);
        }
    }

    private static final class EnterpriseApproveComponentImpl implements EnterpriseApproveComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;
        private Provider<Gson> gsonProvider;
        private Provider<EnterpriseApproveModel> enterpriseApproveModelProvider;
        private Provider<EnterpriseApproveContract.View> viewProvider;
        private Provider<EnterpriseApprovePresenter> enterpriseApprovePresenterProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<Application> applicationProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        private Provider<AppManager> appManagerProvider;

        /**
         * All providers are wired in the constructor, so the component is complete when build
         * returns.
         */
        private EnterpriseApproveComponentImpl(AppComponent appComponent,EnterpriseApproveContract.View view) {

            initialize(appComponent,view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(AppComponent appComponent,EnterpriseApproveContract.View viewParam) {

            // These three adapters have to exist before the model factory is created on the
            // following lines, since it captures the field values, not the fields.
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // DoubleCheck stores the first model built, so every later get on this component
            // returns it.
            this.enterpriseApproveModelProvider = DoubleCheck.provider(EnterpriseApproveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // The single builder-supplied view, returned unchanged by every get.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // Assigned last because it reads every provider above; the model provider is passed
            // raw, covered by the unchecked suppression, and DoubleCheck keeps one presenter for
            // the whole component.
            this.enterpriseApprovePresenterProvider = DoubleCheck.provider(EnterpriseApprovePresenter_Factory.create((Provider) enterpriseApproveModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(EnterpriseApproveActivity enterpriseApproveActivity) {
            injectEnterpriseApproveActivity(enterpriseApproveActivity);
        }
        private EnterpriseApproveActivity injectEnterpriseApproveActivity(EnterpriseApproveActivity instance) {
            // Gives the activity the component's single presenter via the base activity's
            // injector.
            BaseActivity_MembersInjector.injectMPresenter(instance,enterpriseApprovePresenterProvider.get());
            return instance;
        }
        @Override
        public void inject(EnterpriseApproveBillActivity enterpriseApproveBillActivity) {
            injectEnterpriseApproveBillActivity(enterpriseApproveBillActivity);
        }
        private EnterpriseApproveBillActivity injectEnterpriseApproveBillActivity(EnterpriseApproveBillActivity instance) {
            // Same presenter instance as the other overload, so injecting both activities through
            // one component makes them share a presenter and its view.
            BaseActivity_MembersInjector.injectMPresenter(instance,enterpriseApprovePresenterProvider.get());
            return instance;
        }
        /**
         * Adapter from AppComponent's repository manager to a provider, re-queried on each get.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                IRepositoryManager repositoryManager = appComponent.repositoryManager();
                // Fails with NullPointerException if AppComponent returns null, before the model
                // can receive it.
                Preconditions.checkNotNullFromComponent(repositoryManager);
                return repositoryManager;
            }
        }

        /**
         * Gson adapter, read only when the model is first created.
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
         * Application adapter shared by the model and presenter factories.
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

        /**
         * ImageLoader adapter, read only by the presenter factory.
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
         * AppManager adapter, the last presenter dependency; as with the others, a null from
         * AppComponent is rejected on get.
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
