/*
 * Builds the dependency graph for the access binding activity. builder() returns a Builder that
 * needs both an AppComponent and an AccessBindingContract.View, and build() checks both before
 * creating AccessBindingComponentImpl. Its initialize wires the providers in dependency order.
 * Shared services are read from the AppComponent on each get() through small forwarding providers,
 * while the model and presenter are cached once per component. inject(activity) sets the
 * activity's presenter through BaseActivity_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccessBindingModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AccessBindingModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingActivity;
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

public final class DaggerAccessBindingComponent {
  /**
   * Each call returns a new Builder, and each build() creates a new component with its own cached
   * model and presenter.
   */
  public static AccessBindingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AccessBindingComponent.Builder {
    private AppComponent appComponent;

    private AccessBindingContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null AppComponent
      // fails at this setter rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AccessBindingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccessBindingComponent build() {
      // These checks run in this order. A builder given only an AppComponent therefore fails on
      // the view check, with an IllegalStateException naming AccessBindingContract.View.
      Preconditions.checkBuilderRequirement(view, AccessBindingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccessBindingComponentImpl(appComponent, view);
    }
  }

  private static final class AccessBindingComponentImpl implements AccessBindingComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AccessBindingModel> accessBindingModelProvider;

    private Provider<AccessBindingContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AccessBindingPresenter> accessBindingPresenterProvider;

    private AccessBindingComponentImpl(AppComponent appComponentParam, AccessBindingContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Assignment order follows the dependencies. Each factory captures the provider fields as they
     * stand, so a provider assigned after its consumer would be captured as null. No object is
     * created here, only when get() is first called.
     */
    private void initialize(final AppComponent appComponentParam, final AccessBindingContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first AccessBindingModel produced, so later get() calls on this
      // component return that same model.
      this.accessBindingModelProvider = DoubleCheck.provider(AccessBindingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory returns the builder's view on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Arguments follow the presenter factory's parameter order: model, view, error handler,
      // application, image loader, app manager. The raw Provider cast drops the model provider's
      // generic type for this call. DoubleCheck makes the presenter one instance per component.
      this.accessBindingPresenterProvider = DoubleCheck.provider(AccessBindingPresenter_Factory.create((Provider) accessBindingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AccessBindingActivity activity) {
      injectAccessBindingActivity(activity);
    }

    private AccessBindingActivity injectAccessBindingActivity(AccessBindingActivity instance) {
      // The first get() creates the presenter, pulling in the model and the AppComponent services;
      // a second inject reuses the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, accessBindingPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to repositoryManager() on every get() without caching. checkNotNullFromComponent
     * throws a NullPointerException if that returns null.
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
     * Same forwarding for gson().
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
     * Same forwarding for application(), which both the model and the presenter consume.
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
     * Forwards rxErrorHandler(), consumed only by the presenter.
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
     * Forwards imageLoader(), consumed only by the presenter.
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
     * Forwards appManager(), consumed only by the presenter.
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
