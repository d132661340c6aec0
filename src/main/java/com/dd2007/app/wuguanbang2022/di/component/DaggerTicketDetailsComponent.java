/*
 * Supplies a TicketDetailsActivity with its presenter. The caller gives a
 * TicketDetailsContract.View and an AppComponent to the builder, and build() checks both before
 * creating the component. initialize() adapts six AppComponent accessors into providers. The
 * repository manager, Gson and application providers go to the model factory. The presenter
 * factory receives the model, the view and the remaining adapted providers, with the application
 * provider shared by both. Both model and presenter are memoized per component, and inject() is
 * the only public way to obtain that presenter, by writing it into the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.TicketDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.TicketDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.TicketDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.TicketDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.TicketDetailsActivity;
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
public final class DaggerTicketDetailsComponent {
  // Each call starts a new builder with no view and no AppComponent set.
  public static TicketDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Holds the view and AppComponent until build(); nothing is wired until build() is called.
  private static final class Builder implements TicketDetailsComponent.Builder {
    private TicketDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TicketDetailsContract.View view) {
      // Rejects null immediately with NullPointerException. Setting the view twice keeps only the
      // last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately. The stored AppComponent is later shared by all six wrapper
      // providers of the component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TicketDetailsComponent build() {
      // Missing view() call ends in IllegalStateException naming TicketDetailsContract.View.
      Preconditions.checkBuilderRequirement(view, TicketDetailsContract.View.class);
      // This is reached only once a view is set; a missing AppComponent then fails the same way,
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TicketDetailsComponentImpl(appComponent, view);
    }
  }

  // Its provider fields are assigned once by initialize() and are not changed afterwards.
  private static final class TicketDetailsComponentImpl implements TicketDetailsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<TicketDetailsModel> ticketDetailsModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TicketDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

    private TicketDetailsComponentImpl(AppComponent appComponent,
        TicketDetailsContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    /**
     * Steps run in dependency order: the wrappers the model needs, then the model, then the view
     * and the remaining wrappers, and last the presenter that depends on all of them. Moving the
     * presenter line earlier would hand its factory null providers.
     */
    private void initialize(AppComponent appComponent,
        final TicketDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck turns the factory into a once-only provider, so the model is created on first
      // use and reused afterwards.
      this.ticketDetailsModelProvider = DoubleCheck.provider(TicketDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Whatever view was passed to build() is returned unchanged by every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast on the model provider skips the generic check, relying on the class's
      // unchecked and rawtypes suppression. DoubleCheck makes the presenter single per component.
      this.ticketDetailsPresenterProvider = DoubleCheck.provider(TicketDetailsPresenter_Factory.create((Provider) ticketDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TicketDetailsActivity activity) {
      injectTicketDetailsActivity(activity);
    }

    private TicketDetailsActivity injectTicketDetailsActivity(TicketDetailsActivity instance) {
      // The presenter is fetched at injection time, not during build(). Example: building the
      // component creates no presenter, the first inject() creates it, and a second inject() on
      // the same component reuses it.
      BaseActivity_MembersInjector.injectMPresenter(instance, ticketDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Delegates to the AppComponent on every get() and stores nothing. A null result throws
     * NullPointerException.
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
     * Last of the six wrappers; like the others it re-reads the AppComponent on each call, and
     * only the presenter factory uses it.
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
