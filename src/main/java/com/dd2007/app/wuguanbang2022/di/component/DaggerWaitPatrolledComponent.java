/*
 * Wires the presenter for WaitPatrolledActivity from the activity's view and the app-wide
 * AppComponent. builder() returns a Builder that must receive both inputs before build() will
 * produce a component. The component's initialize chains providers: AppComponent accessors become
 * small providers, three of them build the model, and the model joins the view and three more
 * app-wide providers to build the presenter. inject then places the presenter on the activity.
 * Both model and presenter are cached per component instance.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledActivity;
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
 * Holds nothing but the static builder(); all state lives in the nested Builder and component
 * types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWaitPatrolledComponent {
  public static WaitPatrolledComponent.Builder builder() {
    return new Builder();
  }

  // The setters declare the concrete Builder as their return type, which Java's covariant returns
  // allow while still satisfying the interface.
  private static final class Builder implements WaitPatrolledComponent.Builder {
    private WaitPatrolledContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPatrolledContract.View view) {
      // Null is refused at once with a NullPointerException rather than being kept until build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPatrolledComponent build() {
      // Checks view, then appComponent; the first one still unset makes build() throw an
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, WaitPatrolledContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WaitPatrolledComponentImpl(appComponent, view);
    }
  }

  // Fields are filled once by initialize during construction and are not changed afterwards.
  private static final class WaitPatrolledComponentImpl implements WaitPatrolledComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<WaitPatrolledModel> waitPatrolledModelProvider;

    private Provider<WaitPatrolledContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<WaitPatrolledPresenter> waitPatrolledPresenterProvider;

    private WaitPatrolledComponentImpl(AppComponent appComponent,
        WaitPatrolledContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final WaitPatrolledContract.View viewParam) {
      // These must come first because the model factory keeps the provider references passed to
      // it; creating it before these assignments would hand it nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // The DoubleCheck wrapper builds the model lazily on first use and returns that one instance
      // on every later call.
      this.waitPatrolledModelProvider = DoubleCheck.provider(WaitPatrolledModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory returns the view given to the Builder, unchanged, each time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Cached the same way as the model, so repeated inject calls on one component share one
      // presenter, which in turn shares the one model.
      this.waitPatrolledPresenterProvider = DoubleCheck.provider(WaitPatrolledPresenter_Factory.create((Provider) waitPatrolledModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WaitPatrolledActivity waitPatrolledActivity) {
      injectWaitPatrolledActivity(waitPatrolledActivity);
    }

    private WaitPatrolledActivity injectWaitPatrolledActivity(
        WaitPatrolledActivity instance) {
      // The presenter is created here on first call and assigned to the activity's mPresenter
      // member through the base activity's injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, waitPatrolledPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() delegates straight to AppComponent with no caching at this level.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // checkNotNullFromComponent turns a null from AppComponent into a NullPointerException at
        // this point.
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
