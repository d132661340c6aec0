/*
 * Builds and injects the presenter for the charging-device-list activity. A builder collects the
 * activity's view and the AppComponent and checks both before construction. The implementation
 * then chains the providers: forwarding providers over the AppComponent feed a cached model, and
 * the model plus view and helpers feed a cached presenter. inject hands that presenter to the
 * activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingDeviceListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingDeviceListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingDeviceListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingDeviceListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingDeviceListActivity;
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
 * Obtain components only through builder(); the builder and implementation types are private.
 */
public final class DaggerChargingDeviceListComponent {
  public static ChargingDeviceListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Either setter can be called first. A second call to the same setter replaces the earlier
   * value.
   */
  private static final class Builder implements ChargingDeviceListComponent.Builder {
    private ChargingDeviceListContract.View view;

    private AppComponent appComponent;

    /**
     * A null argument throws a NullPointerException here instead of being stored.
     */
    @Override
    public Builder view(ChargingDeviceListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing either input makes checkBuilderRequirement throw an IllegalStateException naming the
     * absent type, for example ChargingDeviceListContract.View if view(...) was never called.
     */
    @Override
    public ChargingDeviceListComponent build() {
      Preconditions.checkBuilderRequirement(view, ChargingDeviceListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargingDeviceListComponentImpl(appComponent, view);
    }
  }

  private static final class ChargingDeviceListComponentImpl implements ChargingDeviceListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the model is created lazily on the first get() and reused
     * afterwards.
     */
    private Provider<ChargingDeviceListModel> chargingDeviceListModelProvider;

    private Provider<ChargingDeviceListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also wrapped in DoubleCheck: repeated injects through this component return the same
     * presenter.
     */
    private Provider<ChargingDeviceListPresenter> chargingDeviceListPresenterProvider;

    private ChargingDeviceListComponentImpl(AppComponent appComponent,
        ChargingDeviceListContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Factories keep the provider references given to create, so the providers each one uses must
     * be assigned on earlier lines. The presenter factory comes last because it needs the model
     * provider and five others.
     */
    private void initialize(final AppComponent appComponent,
        final ChargingDeviceListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.chargingDeviceListModelProvider = DoubleCheck.provider(ChargingDeviceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view from the builder is captured once; the presenter sees this object, not the
      // injected activity itself.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // applicationProvider is shared by the model and the presenter, but it does not cache, so
      // each get() calls the AppComponent.
      this.chargingDeviceListPresenterProvider = DoubleCheck.provider(ChargingDeviceListPresenter_Factory.create((Provider) chargingDeviceListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargingDeviceListActivity activity) {
      injectChargingDeviceListActivity(activity);
    }

    /**
     * Sets the activity's presenter field from the cached provider. On the first call the factory
     * creates the presenter; later calls return the same one.
     */
    private ChargingDeviceListActivity injectChargingDeviceListActivity(
        ChargingDeviceListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargingDeviceListPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the AppComponent on every get(). checkNotNullFromComponent turns a null result
     * into a NullPointerException at the moment of use.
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
     * Follows the same forwarding and null-check pattern as the providers above.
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
