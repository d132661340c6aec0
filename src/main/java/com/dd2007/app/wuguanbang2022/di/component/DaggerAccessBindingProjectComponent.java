/*
 * Assembles dependencies for the access binding project activity. A Builder collects an
 * AppComponent and an AccessBindingProjectContract.View, and build() verifies both and creates
 * AccessBindingProjectComponentImpl. That class links forwarding providers for the AppComponent's
 * services to a model and a presenter that are each cached per component. inject(activity) pulls
 * the presenter and stores it on the activity through BaseActivity_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccessBindingProjectModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AccessBindingProjectModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingProjectPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingProjectPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingProjectActivity;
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

public final class DaggerAccessBindingProjectComponent {
  /**
   * A fresh Builder per call, so separately built components never share a model or presenter.
   */
  public static AccessBindingProjectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AccessBindingProjectComponent.Builder {
    private AppComponent appComponent;

    private AccessBindingProjectContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately with a NullPointerException, so build() never
      // sees a null field from this setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AccessBindingProjectContract.View view) {
      // Same immediate null rejection for the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccessBindingProjectComponent build() {
      // The view is checked before the AppComponent. A builder missing both reports the view
      // first, with an IllegalStateException naming AccessBindingProjectContract.View.
      Preconditions.checkBuilderRequirement(view, AccessBindingProjectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccessBindingProjectComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds the providers for one built component. The model and presenter cached here live as long
   * as this instance does.
   */
  private static final class AccessBindingProjectComponentImpl implements AccessBindingProjectComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AccessBindingProjectModel> accessBindingProjectModelProvider;

    private Provider<AccessBindingProjectContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AccessBindingProjectPresenter> accessBindingProjectPresenterProvider;

    private AccessBindingProjectComponentImpl(AppComponent appComponentParam, AccessBindingProjectContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Providers are assigned before any factory that reads them, because factories capture the
     * field values at creation; swapping the order would pass null. Nothing is fetched from the
     * AppComponent yet.
     */
    private void initialize(final AppComponent appComponentParam, final AccessBindingProjectContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model needs the repository manager, Gson and Application providers. DoubleCheck
      // returns the same AccessBindingProjectModel on every later get().
      this.accessBindingProjectModelProvider = DoubleCheck.provider(AccessBindingProjectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view passed to the builder is returned unchanged on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The argument order must match the presenter factory: model, view, error handler,
      // application, image loader, app manager. The raw cast strips the model provider's generic
      // type for this call. DoubleCheck caches one presenter per component.
      this.accessBindingProjectPresenterProvider = DoubleCheck.provider(AccessBindingProjectPresenter_Factory.create((Provider) accessBindingProjectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AccessBindingProjectActivity activity) {
      injectAccessBindingProjectActivity(activity);
    }

    private AccessBindingProjectActivity injectAccessBindingProjectActivity(
        AccessBindingProjectActivity instance) {
      // The first call to get() builds the presenter and, through it, the model and the service
      // lookups; a repeated inject gets the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, accessBindingProjectPresenterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent for repositoryManager() on every get() with no caching. A null result
     * throws a NullPointerException from checkNotNullFromComponent.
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

    /**
     * Forwards gson() the same way, feeding only the model.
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
     * Forwards application(), shared by the model and the presenter.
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
     * Forwards rxErrorHandler() for the presenter.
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
     * Forwards imageLoader() for the presenter.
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
     * Forwards appManager() for the presenter.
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
