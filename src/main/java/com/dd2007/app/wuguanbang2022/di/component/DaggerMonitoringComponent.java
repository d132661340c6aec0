/*
 * Builds one dependency graph that supplies a presenter to two screens, MonitoringActivity and
 * ProVideoActivity. builder() yields a Builder that takes the AppComponent and the MVP view;
 * build() verifies both and creates the component implementation, whose initialize step sets up
 * every provider before any injection can happen. Adapters read the repository manager, Gson,
 * Application, error handler, image loader and app manager from the AppComponent. The model is
 * made from the first three, and the presenter from the model, the view and the rest. Both inject
 * overloads store the same memoized presenter into their target activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.model.MonitoringModel;
import com.dd2007.app.wuguanbang2022.mvp.model.MonitoringModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MonitoringPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MonitoringPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.MonitoringActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.ProVideoActivity;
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

public final class DaggerMonitoringComponent {
  /**
   * Builders share no state; each call starts with both fields unset.
   */
  public static MonitoringComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MonitoringComponent.Builder {
    private AppComponent appComponent;

    private MonitoringContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected with NullPointerException at once, and the last value set before build()
      // wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MonitoringContract.View view) {
      // The view stored here is the single instance the presenter will receive.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MonitoringComponent build() {
      // Throws IllegalStateException naming the first missing type, the view before the
      // AppComponent, so a component never exists with either one absent.
      Preconditions.checkBuilderRequirement(view, MonitoringContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MonitoringComponentImpl(appComponent, view);
    }
  }

  private static final class MonitoringComponentImpl implements MonitoringComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MonitoringModel> monitoringModelProvider;

    private Provider<MonitoringContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MonitoringPresenter> monitoringPresenterProvider;

    private MonitoringComponentImpl(AppComponent appComponentParam,
        MonitoringContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    /**
     * Runs once from the constructor. Each provider passed into a factory must be assigned before
     * that factory is created; for example, applicationProvider is set before the model factory
     * that reads it.
     */
    private void initialize(final AppComponent appComponentParam,
        final MonitoringContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized: the repository manager, Gson and Application are fetched and the model
      // constructed only on the first get().
      this.monitoringModelProvider = DoubleCheck.provider(MonitoringModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Memoized presenter. Injecting MonitoringActivity and then ProVideoActivity through one
      // component builds the presenter on the first call and returns the same object on the
      // second, so both screens share one presenter bound to the single view given to the builder.
      this.monitoringPresenterProvider = DoubleCheck.provider(MonitoringPresenter_Factory.create((Provider) monitoringModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MonitoringActivity activity) {
      injectMonitoringActivity(activity);
    }

    /**
     * Overload chosen by the argument's static type; it uses the same presenter provider as the
     * MonitoringActivity path.
     */
    @Override
    public void inject(ProVideoActivity activity) {
      injectProVideoActivity(activity);
    }

    private MonitoringActivity injectMonitoringActivity(MonitoringActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, monitoringPresenterProvider.get());
      return instance;
    }

    /**
     * No separate presenter exists for this screen; it receives whatever
     * monitoringPresenterProvider has cached.
     */
    private ProVideoActivity injectProVideoActivity(ProVideoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, monitoringPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Calls the AppComponent on each get(); a null result throws NullPointerException when the
        // model is first built.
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
        // Consumed only by the presenter factory, so it is read once per component unless the
        // presenter is rebuilt.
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
        // Same null rule as the other adapters: a null from the AppComponent fails as a
        // NullPointerException during the first presenter creation.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
