/*
 * Wires a SuggestionsActivity to a presenter. A Builder first collects a
 * SuggestionsActivityContract.View and an AppComponent, then build() checks both before making the
 * component. The component turns six AppComponent accessors into providers and hands three of them
 * to the model factory. The model, the view, and the error handler, application, image loader and
 * app manager providers go to the presenter factory. Model and presenter are each created once per
 * component instance and shared by every inject() call on it. A caller must finish the builder
 * before any injection can happen.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.SuggestionsActivityModel;
import com.dd2007.app.wuguanbang2022.mvp.model.SuggestionsActivityModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SuggestionsActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SuggestionsActivityPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.SuggestionsActivity;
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
public final class DaggerSuggestionsActivityComponent {
  // Returns a fresh Builder with neither input set; calling build() on it directly would throw.
  public static SuggestionsActivityComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs; the setters reject null and return the builder so calls
  // chain.
  private static final class Builder implements SuggestionsActivityComponent.Builder {
    private SuggestionsActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SuggestionsActivityContract.View view) {
      // Passing null throws NullPointerException here instead of leaving an unset field for
      // build() to catch. A repeated call overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as view(); the AppComponent given here is the only source of the shared
      // application-level objects.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SuggestionsActivityComponent build() {
      // Throws IllegalStateException naming the type that is still unset. The view is tested
      // first, then the AppComponent.
      Preconditions.checkBuilderRequirement(view, SuggestionsActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SuggestionsActivityComponentImpl(appComponent, view);
    }
  }

  // Each instance owns its own memoized model and presenter, so building a second component gives
  // a second, separate presenter.
  private static final class SuggestionsActivityComponentImpl implements SuggestionsActivityComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<SuggestionsActivityModel> suggestionsActivityModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SuggestionsActivityContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SuggestionsActivityPresenter> suggestionsActivityPresenterProvider;

    /**
     * All wiring is done once in the constructor through initialize(). After that, inject() only
     * reads the provider fields.
     */
    private SuggestionsActivityComponentImpl(AppComponent appComponent,
        SuggestionsActivityContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    private void initialize(AppComponent appComponent,
        final SuggestionsActivityContract.View viewParam) {
      // The three wrappers created first are exactly the ones the model factory needs, so they
      // must exist before the model provider below is built.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Wrapping in DoubleCheck means the factory runs at most once; every later get() returns the
      // cached model.
      this.suggestionsActivityModelProvider = DoubleCheck.provider(SuggestionsActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Holds the exact view object given to the builder and returns it on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is also memoized. The model provider is cast to raw Provider, which the
      // class-level warning suppression covers.
      this.suggestionsActivityPresenterProvider = DoubleCheck.provider(SuggestionsActivityPresenter_Factory.create((Provider) suggestionsActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SuggestionsActivity activity) {
      injectSuggestionsActivity(activity);
    }

    private SuggestionsActivity injectSuggestionsActivity(SuggestionsActivity instance) {
      // Reads the presenter through its memoized provider, so the first inject() creates it and
      // later calls reuse it. Example: three inject() calls on one component set the same
      // presenter object into three activities.
      BaseActivity_MembersInjector.injectMPresenter(instance, suggestionsActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Keeps only the AppComponent and asks it again on each get(), with no caching. A null from
     * the accessor ends in NullPointerException.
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

    /**
     * Forwards to the AppComponent's Gson on every call; any caching comes only from the
     * DoubleCheck around the model that uses it.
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

    /**
     * Read only by the presenter factory, not the model factory; like the other wrappers it checks
     * for null on each get().
     */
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
