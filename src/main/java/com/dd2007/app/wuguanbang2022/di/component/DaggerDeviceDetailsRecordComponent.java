/*
 * Supplies a presenter to two activities, the device details record screen and its item screen. A
 * builder takes the view and the app-wide AppComponent, and build wires providers that read shared
 * services from the AppComponent. Three of those services build a model, and the model, the view
 * and the other services build the presenter. Both inject methods draw from one memoized presenter
 * provider, so two activities injected by the same component end up with the same presenter, model
 * and view. Nothing is created until the first inject.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceDetailsRecordModel;
import com.dd2007.app.wuguanbang2022.mvp.model.DeviceDetailsRecordModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsRecordPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsRecordItemActivity;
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
public final class DaggerDeviceDetailsRecordComponent {
  public static DeviceDetailsRecordComponent.Builder builder() {
    // Every call returns a new builder, so separate components, and so separate presenters, can be
    // made per view.
    return new Builder();
  }

  private static final class Builder implements DeviceDetailsRecordComponent.Builder {
    private DeviceDetailsRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DeviceDetailsRecordContract.View view) {
      // Null is refused with a NullPointerException when set, not deferred to build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceDetailsRecordComponent build() {
      // build needs both the view and the AppComponent. A missing one raises an
      // IllegalStateException that names its type, and no component is returned.
      Preconditions.checkBuilderRequirement(view, DeviceDetailsRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceDetailsRecordComponentImpl(appComponent, view);
    }
  }

  private static final class DeviceDetailsRecordComponentImpl implements DeviceDetailsRecordComponent {
    private Provider<DeviceDetailsRecordModel> deviceDetailsRecordModelProvider;

    private Provider<DeviceDetailsRecordContract.View> viewProvider;

    private Provider<DeviceDetailsRecordPresenter> deviceDetailsRecordPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private DeviceDetailsRecordComponentImpl(AppComponent appComponentParam,
        DeviceDetailsRecordContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final DeviceDetailsRecordContract.View viewParam) {
      // Assignment order follows dependencies. The repository, Gson and Application providers feed
      // the model factory, and the model provider plus the view and the last three feed the
      // presenter factory. Each must already be assigned when passed, or the factory would hold
      // null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapped in DoubleCheck, the model factory runs once, on the first get; later calls return
      // the same model.
      this.deviceDetailsRecordModelProvider = DoubleCheck.provider(DeviceDetailsRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view stored here is the one given to the builder; both activities' presenters see this
      // same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      // No caching at this level: each get asks the AppComponent again.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed as a raw Provider under the class-level suppression.
      // DoubleCheck keeps one presenter per component, shared by every activity this component
      // injects.
      this.deviceDetailsRecordPresenterProvider = DoubleCheck.provider(DeviceDetailsRecordPresenter_Factory.create((Provider) deviceDetailsRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeviceDetailsRecordActivity deviceDetailsRecordActivityParam) {
      injectDeviceDetailsRecordActivity(deviceDetailsRecordActivityParam);
    }

    @Override
    public void inject(DeviceDetailsRecordItemActivity deviceDetailsRecordItemActivityParam) {
      // This overload serves the item activity but reads the same presenter provider as the other
      // inject method.
      injectDeviceDetailsRecordItemActivity(deviceDetailsRecordItemActivityParam);
    }

    private DeviceDetailsRecordActivity injectDeviceDetailsRecordActivity(
        DeviceDetailsRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, deviceDetailsRecordPresenterProvider.get());
      return instance;
    }

    private DeviceDetailsRecordItemActivity injectDeviceDetailsRecordItemActivity(
        DeviceDetailsRecordItemActivity instance) {
      // Suppose the record activity is injected first. This call then gets the presenter already
      // built for it rather than a new one, so state held in the presenter is shared between the
      // two activities.
      BaseActivity_MembersInjector.injectMPresenter(instance, deviceDetailsRecordPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // checkNotNullFromComponent turns a null repository manager from the AppComponent into an
        // immediate NullPointerException.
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
