/*
 * Builds the object graph for PatrolledSuccessActivity. A builder collects an AppComponent and the
 * screen's View, and the component turns them into a chain of providers that ends in a
 * ParkingMobilePresenter. Shared services (repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader, AppManager) are read from the AppComponent only when a provider's get() runs. The
 * model and presenter are each created at most once per component instance, and inject hands that
 * presenter to the activity. Both builder setters must be called before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ParkingMobileModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ParkingMobileModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ParkingMobilePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ParkingMobilePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ParkingMobileActivity;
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
public final class DaggerParkingMobileComponent {
  // A new, empty builder is returned on every call, so separate builders never share state.
  public static ParkingMobileComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingMobileComponent.Builder {
    private AppComponent appComponent;

    private ParkingMobileContract.View view;

    /**
     * A null AppComponent fails here with NullPointerException; calling this again replaces the
     * earlier value.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected at once, so build() only needs to check whether the value was ever set.
     */
    @Override
    public Builder view(ParkingMobileContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException when either input was never supplied; the View is checked
     * first, so if both are missing the error names the View.
     */
    @Override
    public ParkingMobileComponent build() {
      Preconditions.checkBuilderRequirement(view, ParkingMobileContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingMobileComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingMobileComponentImpl implements ParkingMobileComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ParkingMobileModel> parkingMobileModelProvider;

    private Provider<ParkingMobileContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingMobilePresenter> parkingMobilePresenterProvider;

    private ParkingMobileComponentImpl(AppComponent appComponentParam,
        ParkingMobileContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters because each factory keeps the provider references it is given. The
     * repository, Gson and Application providers must be assigned before the model provider, and
     * all six presenter inputs before the presenter provider; otherwise a factory would keep a
     * null provider.
     */
    private void initialize(final AppComponent appComponentParam,
        final ParkingMobileContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory: the first get() builds a ParkingMobileModel, and every
      // later get() on this component returns that same object.
      this.parkingMobileModelProvider = DoubleCheck.provider(ParkingMobileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the already checked view so that every get() yields exactly the instance given to
      // the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast passes the model provider to the presenter factory without a generic
      // type check, which the class-level warning suppression covers; DoubleCheck again keeps one
      // presenter per component.
      this.parkingMobilePresenterProvider = DoubleCheck.provider(ParkingMobilePresenter_Factory.create((Provider) parkingMobileModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingMobileActivity parkingMobileActivity) {
      injectParkingMobileActivity(parkingMobileActivity);
    }

    /**
     * Only the presenter field inherited from the base activity is set. The first injection
     * creates the presenter through its factory, and later injections from the same component
     * reuse it.
     */
    private ParkingMobileActivity injectParkingMobileActivity(
        ParkingMobileActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingMobilePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider; the accessor runs on every get() with
     * no caching here, and a null result fails with NullPointerException.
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

    /**
     * A single adapter instance serves both the model and presenter factories, since both need the
     * Application.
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
