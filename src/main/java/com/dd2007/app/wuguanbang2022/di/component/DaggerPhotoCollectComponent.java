/*
 * Provides the photo collection activity with its presenter. A builder accepts the activity's view
 * and the AppComponent, and build refuses to proceed if either is absent. The component then
 * connects AppComponent accessors to a model factory and a presenter factory, keeping one model
 * and one presenter for the life of the component. Calling inject pulls that presenter, building
 * it on first use, and stores it on the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PhotoCollectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.PhotoCollectModel;
import com.dd2007.app.wuguanbang2022.mvp.model.PhotoCollectModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PhotoCollectPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PhotoCollectPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.PhotoCollectActivity;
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

public final class DaggerPhotoCollectComponent {
    /**
     * Hands out a fresh Builder every time; components from different builders share no cached
     * state.
     */
    public static PhotoCollectComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects both required inputs. Setter order is free, and re-setting a field overwrites it.
     */
    private static final class Builder implements PhotoCollectComponent.Builder {
        private AppComponent appComponent;

        private PhotoCollectContract.View view;

        @Override
        public Builder view(PhotoCollectContract.View view) {
            // Null triggers a NullPointerException at once, so the error points at this setter
            // rather than at build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PhotoCollectComponent build() {
            // Each check throws IllegalStateException with the missing type's name when that input
            // was never provided.
            Preconditions.checkBuilderRequirement(view, PhotoCollectContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PhotoCollectComponentImpl(appComponent, view);
        }
    }

    /**
     * Holds one provider per dependency, assigned once in initialize. Model and presenter caching
     * is tied to this object, so discarding the component discards them.
     */
    private static final class PhotoCollectComponentImpl implements PhotoCollectComponent {
        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<PhotoCollectModel> photoCollectModelProvider;

        private Provider<PhotoCollectContract.View> viewProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private Provider<PhotoCollectPresenter> photoCollectPresenterProvider;

        private PhotoCollectComponentImpl(AppComponent appComponent, PhotoCollectContract.View viewParam) {

            initialize(appComponent, viewParam);
        }

        /**
         * Assignment order follows dependencies because each factory keeps the provider references
         * it was handed. Services must exist before the model factory, and the model and view
         * before the presenter factory.
         */
        private void initialize(final AppComponent appComponent, final PhotoCollectContract.View viewParam) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // DoubleCheck ensures PhotoCollectModel_Factory builds the model only once for this
            // component.
            this.photoCollectModelProvider = DoubleCheck.provider(PhotoCollectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // The view is not constructed here; the builder's instance is returned unchanged on
            // each get.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The model provider goes in as a raw Provider without its generic type. The
            // DoubleCheck wrapper means every injection via this component receives the same
            // presenter.
            this.photoCollectPresenterProvider = DoubleCheck.provider(PhotoCollectPresenter_Factory.create((Provider) photoCollectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Only forwards to the private injector; the returned activity is unused.
         */
        @Override
        public void inject(PhotoCollectActivity activity) {
            injectPhotoCollectActivity(activity);
        }

        private PhotoCollectActivity injectPhotoCollectActivity(PhotoCollectActivity instance) {
            // This get is where the model and presenter are actually created on first injection;
            // later calls reuse the cached instance.
            BaseActivity_MembersInjector.injectMPresenter(instance, photoCollectPresenterProvider.get());
            return instance;
        }

        /**
         * Forwards get straight to AppComponent each time, so it caches nothing itself.
         */
        private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

            RepositoryManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                // Converts a null result from AppComponent into a NullPointerException before it
                // can reach the model.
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
         * Shared by the model and presenter factories, so both receive the Application from the
         * same accessor.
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
         * Asks AppComponent for the app manager on every get and throws if it returns null.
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
