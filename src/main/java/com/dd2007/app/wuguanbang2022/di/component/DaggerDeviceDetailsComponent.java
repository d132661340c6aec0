/*
 * Wires the device details activity to its presenter. The builder collects the activity's view and
 * the app-wide AppComponent, and build turns them into a component whose providers read shared
 * services from the AppComponent. The repository manager, Gson and Application build a model. That
 * model, the view, the Application, the error handler, the image loader and the app manager build
 * the presenter, which inject stores on the activity. Model and presenter are created lazily and
 * held for the life of the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsActivity;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeviceDetailsComponent {
  public static DeviceDetailsComponent.Builder builder() {
    // Each call starts a new, empty builder; nothing is shared between builders.
    return new Builder();
  }

  private static final class Builder implements DeviceDetailsComponent.Builder {
    private DeviceDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DeviceDetailsContract.View view) {
      // The null check runs at set time, so a null view throws a NullPointerException here rather
      // than reaching the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceDetailsComponent build() {
      // If view or appComponent was never set, build stops with an IllegalStateException naming
      // that type.
      Preconditions.checkBuilderRequirement(view, DeviceDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceDetailsComponentImpl(appComponent, view);
    }
  }

  // Holds one provider per dependency. The fields are filled only by initialize, which the
  // constructor calls once, and are not reassigned afterwards.
  private static final class DeviceDetailsComponentImpl implements DeviceDetailsComponent {
    private Provider<DeviceDetailsModel> deviceDetailsModelProvider;

    private Provider<DeviceDetailsContract.View> viewProvider;

    private Provider<DeviceDetailsPresenter> deviceDetailsPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private DeviceDetailsComponentImpl(AppComponent appComponentParam,
        DeviceDetailsContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final DeviceDetailsContract.View viewParam) {
      // Providers are assigned in dependency order: the three model inputs first, then the model,
      // and only then the view and the extra presenter inputs. A factory given a provider that is
      // still null would fail when asked for a value.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The DoubleCheck wrapper makes the model a single instance per component: the factory runs
      // on the first get only.
      this.deviceDetailsModelProvider = DoubleCheck.provider(DeviceDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      // These read straight through to the AppComponent on every get, without caching of their
      // own.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is built on the first get and reused after that. The model provider is
      // handed over as a raw Provider, covered by the class-level suppression.
      this.deviceDetailsPresenterProvider = DoubleCheck.provider(DeviceDetailsPresenter_Factory.create((Provider) deviceDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeviceDetailsActivity deviceDetailsActivityParam) {
      injectDeviceDetailsActivity(deviceDetailsActivityParam);
    }

    private DeviceDetailsActivity injectDeviceDetailsActivity(DeviceDetailsActivity instance) {
      // This assigns the presenter to the activity's field. Reusing this component for another
      // activity would give it the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, deviceDetailsPresenterProvider.get());
      return instance;
    }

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
        // A null Application from the AppComponent makes checkNotNullFromComponent throw a
        // NullPointerException instead of passing null to the model or presenter.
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
