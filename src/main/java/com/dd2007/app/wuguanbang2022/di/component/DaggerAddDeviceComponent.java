/*
 * Provides the dependency graph for the add-device screen. A builder collects a non-null
 * AppComponent and view; build() then creates a component that wires the repository manager, Gson
 * and Application into an AddDeviceModel. It then wires that model, the view and app-level
 * services into an AddDevicePresenter. inject() places the presenter into AddDeviceActivity. The
 * model and the presenter are each built on first use and reused for the rest of that component's
 * life.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddDeviceModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddDeviceModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddDevicePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddDevicePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AddDeviceActivity;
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
public final class DaggerAddDeviceComponent {
  // Each call starts an empty builder; both appComponent and view must be set before build().
  public static AddDeviceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddDeviceComponent.Builder {
    private AppComponent appComponent;

    private AddDeviceContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with a NullPointerException instead of being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddDeviceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddDeviceComponent build() {
      // If both inputs are unset, the view check fails first with an IllegalStateException naming
      // the view type.
      Preconditions.checkBuilderRequirement(view, AddDeviceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddDeviceComponentImpl(appComponent, view);
    }
  }

  private static final class AddDeviceComponentImpl implements AddDeviceComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AddDeviceModel> addDeviceModelProvider;

    private Provider<AddDeviceContract.View> viewProvider;

    private Provider<AddDevicePresenter> addDevicePresenterProvider;

    private AddDeviceComponentImpl(AppComponent appComponentParam,
        AddDeviceContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * The providers are assigned in dependency order, because the model factory reads
     * repositoryManagerProvider and the presenter factory reads both the model provider and
     * viewProvider at the moment they are created.
     */
    private void initialize(final AppComponent appComponentParam,
        final AddDeviceContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // The DoubleCheck wrapper makes the first model built the only one this component hands out.
      this.addDeviceModelProvider = DoubleCheck.provider(AddDeviceModel_Factory.create(repositoryManagerProvider, new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw Provider cast lets the model provider satisfy the factory's parameter type, with
      // the warnings suppressed at class level; the presenter is likewise created once and then
      // reused.
      this.addDevicePresenterProvider = DoubleCheck.provider(AddDevicePresenter_Factory.create((Provider) addDeviceModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(AddDeviceActivity activity) {
      injectAddDeviceActivity(activity);
    }

    /**
     * Reading the provider here is what first constructs the model and the presenter; injecting a
     * second activity instance through the same component reuses that presenter and view.
     */
    private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addDevicePresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Calls the AppComponent on every get() and throws a NullPointerException if it yields
        // null; none of these adapters cache anything.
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
        // A separate ApplicationProvider is made for the presenter, but it delegates to the same
        // AppComponent as the model's one.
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
