/*
 * Wires a SelectionActivity to its presenter by combining services exposed by an AppComponent with
 * the SelectionContract.View supplied at build time. The required sequence is builder(), then
 * view(...) and appComponent(...) in either order, then build(), then inject(activity). Services
 * such as Gson, the repository manager and the error handler are read from the AppComponent on
 * demand. The SelectionModel and SelectionPresenter are built lazily on the first inject and then
 * held for the life of this component instance.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.SelectionModel;
import com.dd2007.app.wuguanbang2022.mvp.model.SelectionModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SelectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SelectionPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.SelectionActivity;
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
public final class DaggerSelectionComponent {
  // Each call yields an independent Builder, so each built component owns its own model and
  // presenter.
  public static SelectionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectionComponent.Builder {
    private SelectionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException instead of being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectionComponent build() {
      // Fails with IllegalStateException if either setter was skipped; a builder may be reused,
      // since build() only reads its two fields.
      Preconditions.checkBuilderRequirement(view, SelectionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectionComponentImpl(appComponent, view);
    }
  }

  private static final class SelectionComponentImpl implements SelectionComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SelectionModel> selectionModelProvider;

    private Provider<SelectionContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SelectionPresenter> selectionPresenterProvider;

    private SelectionComponentImpl(AppComponent appComponentParam, SelectionContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectionContract.View viewParam) {
      // Providers are created before any factory that takes them, because the factories store the
      // references passed in; moving a factory line above its inputs would hand it a null
      // provider.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapping in DoubleCheck makes the model a per-component singleton: it is constructed on
      // the first get() and that instance is returned from then on.
      this.selectionModelProvider = DoubleCheck.provider(SelectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the exact view object given to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw cast lets the SelectionModel provider reach the presenter factory without a
      // generic check. Since selectionModelProvider is memoized, the presenter built here and any
      // later get() share that single model.
      this.selectionPresenterProvider = DoubleCheck.provider(SelectionPresenter_Factory.create((Provider) selectionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SelectionActivity activity) {
      // The injected instance returned by the helper is not used here.
      injectSelectionActivity(activity);
    }

    private SelectionActivity injectSelectionActivity(SelectionActivity instance) {
      // mPresenter is set to the memoized presenter, so injecting two SelectionActivity instances
      // with one component gives both the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, selectionPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() calls the AppComponent accessor again, with no caching here; a null result makes
     * checkNotNullFromComponent throw NullPointerException.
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

    /**
     * Unlike the model, the presenter also takes this provider along with the view, error handler,
     * Application and image loader providers.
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
