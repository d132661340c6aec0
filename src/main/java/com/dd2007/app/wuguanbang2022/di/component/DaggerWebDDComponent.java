/*
 * Supplies WebDDActivity with its presenter by wiring a small dependency graph on top of the
 * shared AppComponent. The Builder takes the activity's contract view and AppComponent, and
 * build() verifies both before creating the component. The component's initialize links providers
 * so the model gets the repository manager, Gson and Application, and the presenter gets that
 * model plus the view, error handler, image loader, Application and AppManager. Model and
 * presenter are built on first demand and cached per component. Setters must come before build(),
 * and inject is the only way to obtain the presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WebDDModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WebDDModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WebDDPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WebDDPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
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
 * Exposes nothing but builder(), so a component can only be created after the Builder's checks.
 */
public final class DaggerWebDDComponent {
  /**
   * Returns a new Builder, and therefore a separate graph with its own cached presenter, on each
   * call.
   */
  public static WebDDComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two inputs in plain fields until build() validates them.
   */
  private static final class Builder implements WebDDComponent.Builder {
    private WebDDContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WebDDContract.View view) {
      // Throws NullPointerException if the view is null, so an empty value is never stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebDDComponent build() {
      // Throws IllegalStateException naming the type whose setter was never called. The view is
      // checked before AppComponent.
      Preconditions.checkBuilderRequirement(view, WebDDContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Note the argument order: AppComponent, then the view.
      return new WebDDComponentImpl(appComponent, view);
    }
  }

  /**
   * Every provider field is set once in initialize and not changed afterwards.
   */
  private static final class WebDDComponentImpl implements WebDDComponent {
    private Provider<WebDDModel> webDDModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<WebDDContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<WebDDPresenter> webDDPresenterProvider;
    private WebDDComponentImpl(AppComponent appComponent, WebDDContract.View viewParam) {
      // Builds no objects itself; it only connects providers, and creation is deferred until
      // inject.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final WebDDContract.View viewParam) {
      // Must precede the model factory because that factory keeps these provider references as
      // they are now. Reordering would give it nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the model after the first get(), so this component never creates a
      // second one.
      this.webDDModelProvider = DoubleCheck.provider(WebDDModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Gives the presenter factory the view as a provider that returns that same instance each
      // time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast passes the model provider to the presenter factory under the unchecked
      // suppression on initialize. The presenter is cached too, so injecting a second activity
      // through the same component would reuse the first presenter.
      this.webDDPresenterProvider = DoubleCheck.provider(WebDDPresenter_Factory.create((Provider) webDDModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WebDDActivity activity) {
      // The return value of the helper is discarded, so callers see only the side effect on the
      // activity.
      injectWebDDActivity(activity);
    }

    private WebDDActivity injectWebDDActivity(WebDDActivity instance) {
      // The first get() builds the model and then the presenter, and assigns it to the activity's
      // mPresenter through the base-activity injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, webDDPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter forwards get() to one AppComponent accessor without caching, so the value can
     * differ between calls if AppComponent returns a new object.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Fails with NullPointerException if AppComponent returns null, because this binding is
        // not marked nullable.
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
        // Only the presenter receives the AppManager; the model's factory does not take it.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
