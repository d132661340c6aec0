/*
 * Builds the object graph that gives a ScanActivity its presenter, combining app-wide services
 * from an AppComponent with the screen's ScanContract.View. Callers use builder(), set both the
 * view and the AppComponent, call build(), then call inject on the activity. Building only wires
 * providers. The model and presenter are created on the first inject and reused for every later
 * inject on the same component, while the app-wide services are fetched from the AppComponent
 * whenever a factory asks for them.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ScanModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ScanModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ScanPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ScanPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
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
public final class DaggerScanComponent {
  // Returns a fresh Builder on each call, so separate components never share the model or
  // presenter held inside them.
  public static ScanComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScanComponent.Builder {
    private ScanContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScanContract.View view) {
      // checkNotNull throws NullPointerException at once on a null view, so the error shows at the
      // setter rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; the view is checked first, so a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(view, ScanContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScanComponentImpl(appComponent, view);
    }
  }

  private static final class ScanComponentImpl implements ScanComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ScanModel> scanModelProvider;

    private Provider<ScanContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ScanPresenter> scanPresenterProvider;

    private ScanComponentImpl(AppComponent appComponentParam, ScanContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ScanContract.View viewParam) {
      // Order matters: each factory keeps the provider references it is given, so every provider
      // must be assigned before the factory that uses it is created, or the factory would capture
      // a null field.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the model: the first get() builds one ScanModel from the repository
      // manager, Gson and Application, and every later get() on this component returns that same
      // instance.
      this.scanModelProvider = DoubleCheck.provider(ScanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory hands back the view passed to the builder on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast passes the ScanModel provider to the presenter factory without a
      // generic type check, which the class-level unchecked and rawtypes suppression covers. The
      // presenter is memoized like the model, so one presenter and one model exist per component.
      this.scanPresenterProvider = DoubleCheck.provider(ScanPresenter_Factory.create((Provider) scanModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    private ScanActivity injectScanActivity(ScanActivity instance) {
      // The first call creates the presenter, and through it the model; a second inject on this
      // component, even into another ScanActivity, receives the same presenter object.
      BaseActivity_MembersInjector.injectMPresenter(instance, scanPresenterProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, it holds the AppComponent and asks it again on every get(),
     * caching nothing; checkNotNullFromComponent throws NullPointerException if the AppComponent
     * returns null.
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
        // Only the presenter factory receives this provider; the model factory takes just the
        // repository manager, Gson and Application providers.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
