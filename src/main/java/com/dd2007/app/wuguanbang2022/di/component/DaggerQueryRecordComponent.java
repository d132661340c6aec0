/*
 * Assembles the dependencies for QueryRecordActivity. The builder collects the activity's view and
 * the shared AppComponent, and the built component creates a QueryRecordModel and a
 * QueryRecordPresenter from them. App-wide services are fetched lazily from AppComponent through
 * small delegating providers. The model and the presenter are each wrapped in DoubleCheck, so one
 * component creates each of them at most once. Callers set both builder inputs, call build(), and
 * then call inject on the activity to hand it the presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.QueryRecordModel;
import com.dd2007.app.wuguanbang2022.mvp.model.QueryRecordModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryRecordPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.QueryRecordActivity;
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

public final class DaggerQueryRecordComponent {
  public static QueryRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter twice keeps the
   * last value.
   */
  private static final class Builder implements QueryRecordComponent.Builder {
    private QueryRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QueryRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QueryRecordComponent build() {
      // If view() or appComponent() was never called, build() throws an IllegalStateException
      // naming the missing type, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(view, QueryRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new implementation with its own cached model and presenter.
      return new QueryRecordComponentImpl(appComponent, view);
    }
  }

  private static final class QueryRecordComponentImpl implements QueryRecordComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<QueryRecordModel> queryRecordModelProvider;

    private Provider<QueryRecordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<QueryRecordPresenter> queryRecordPresenterProvider;

    private QueryRecordComponentImpl(
        AppComponent appComponent, QueryRecordContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Order matters here. Each factory keeps the provider references passed to it when it is
     * created. The three providers that feed the model must be assigned before the model factory,
     * and the model and view providers before the presenter factory; otherwise the factories would
     * hold null fields.
     */
    private void initialize(final AppComponent appComponent, final QueryRecordContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // The first get() builds the model from the repository manager, Gson and Application; later
      // calls return that same instance.
      this.queryRecordModelProvider = DoubleCheck.provider(QueryRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the builder's view on every get(), so the presenter works with the exact view that
      // built this component.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Built once, on the first get(); because it takes the memoized model provider, the
      // presenter and any later model lookup share one model.
      this.queryRecordPresenterProvider = DoubleCheck.provider(QueryRecordPresenter_Factory.create((Provider) queryRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Gets the presenter, creating it and the model on the first call, and assigns it to the
     * activity through the base activity's members injector.
     */
    @Override
    public void inject(QueryRecordActivity activity) {
      injectQueryRecordActivity(activity);
    }

    private QueryRecordActivity injectQueryRecordActivity(QueryRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, queryRecordPresenterProvider.get());
      return instance;
    }

    /**
     * This provider and the ones that follow forward get() to the matching AppComponent accessor
     * on each call without caching, and throw a NullPointerException if the accessor returns null.
     * Because of DoubleCheck, they run only while the model or presenter is first being built.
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
     * The app manager is requested only by the presenter factory, never by the model factory.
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
