/*
 * Builds the object graph that supplies HomeSearchActivity with its presenter. A caller gets a
 * Builder from builder(), passes the search view and the app-wide AppComponent, and calls build(),
 * which wires every provider once in initialize. The repository manager, Gson, Application, error
 * handler, image loader and app manager are read from the AppComponent through small adapter
 * providers. The model and presenter are each created at most once per component instance, and
 * inject() places that presenter into the activity's base-class field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.HomeSearchContract;
import com.dd2007.app.wuguanbang2022.mvp.model.HomeSearchModel;
import com.dd2007.app.wuguanbang2022.mvp.model.HomeSearchModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.HomeSearchPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.HomeSearchPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.HomeSearchActivity;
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

public final class DaggerHomeSearchComponent {
  /**
   * Each call returns a new, empty Builder, so two builds produce two independent components, each
   * with its own model and presenter.
   */
  public static HomeSearchComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HomeSearchComponent.Builder {
    private HomeSearchContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(HomeSearchContract.View view) {
      // checkNotNull throws NullPointerException, so a null view fails here at the setter instead
      // of later inside the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeSearchComponent build() {
      // These checks throw if a setter was never called; for example builder().view(v).build()
      // fails on the missing AppComponent before any provider is created.
      Preconditions.checkBuilderRequirement(view, HomeSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeSearchComponentImpl(appComponent, view);
    }
  }

  /**
   * The provider fields are assigned only in initialize and are not reassigned afterwards, so the
   * component's graph is fixed once it is built.
   */
  private static final class HomeSearchComponentImpl implements HomeSearchComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HomeSearchModel> homeSearchModelProvider;

    private Provider<HomeSearchContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HomeSearchPresenter> homeSearchPresenterProvider;

    private HomeSearchComponentImpl(AppComponent appComponentParam,
        HomeSearchContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final HomeSearchContract.View viewParam) {
      // The AppComponent-backed providers call the matching AppComponent accessor again on every
      // get(); none of them caches the result.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The three providers must already be assigned here because the factory keeps the references
      // it receives; a provider assigned later would reach it as null. DoubleCheck makes the first
      // get() create the model and every later get() on this component return that same model.
      this.homeSearchModelProvider = DoubleCheck.provider(HomeSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view that the Builder already null-checked so it can be passed where a provider
      // is expected; get() returns that same object each time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw (Provider) cast drops the model provider's type argument so it can be passed to
      // the factory. applicationProvider is shared with the model, and DoubleCheck limits this
      // component to a single presenter.
      this.homeSearchPresenterProvider = DoubleCheck.provider(HomeSearchPresenter_Factory.create((Provider) homeSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeSearchActivity activity) {
      injectHomeSearchActivity(activity);
    }

    /**
     * Sets the activity's presenter field through the base activity's members injector; injecting
     * two activities with the same component gives both the same presenter object.
     */
    private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, homeSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Turns AppComponent.repositoryManager() into a Provider; checkNotNullFromComponent throws
     * NullPointerException if the AppComponent returns null. The nested providers below follow the
     * same pattern for their own accessors.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        IRepositoryManager provided = appComponent.repositoryManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        Gson provided = appComponent.gson();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        Application provided = appComponent.application();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        RxErrorHandler provided = appComponent.rxErrorHandler();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        ImageLoader provided = appComponent.imageLoader();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        AppManager provided = appComponent.appManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
