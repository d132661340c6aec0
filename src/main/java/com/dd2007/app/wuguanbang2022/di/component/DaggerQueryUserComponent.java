/*
 * Wires QueryUserActivity to its presenter. A builder takes the activity's view plus the app-wide
 * AppComponent, and the resulting component uses them to construct a QueryUserModel and a
 * QueryUserPresenter. Shared services are not copied in; delegating providers ask AppComponent for
 * them only when a factory needs them. DoubleCheck caching means each component instance produces
 * at most one model and one presenter. The required sequence is: set view and appComponent,
 * build(), then inject the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.QueryUserModel;
import com.dd2007.app.wuguanbang2022.mvp.model.QueryUserModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryUserPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryUserPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.QueryUserActivity;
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

public final class DaggerQueryUserComponent {
  public static QueryUserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Null arguments fail immediately with a NullPointerException from the setter itself; repeated
   * calls overwrite the earlier value.
   */
  private static final class Builder implements QueryUserComponent.Builder {
    private QueryUserContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QueryUserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QueryUserComponent build() {
      // These checks throw an IllegalStateException naming the absent type when a setter was
      // skipped, so build() never returns an incomplete component.
      Preconditions.checkBuilderRequirement(view, QueryUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A fresh implementation per build(), so separate activities or rebuilds get separate
      // presenter and model instances.
      return new QueryUserComponentImpl(appComponent, view);
    }
  }

  private static final class QueryUserComponentImpl implements QueryUserComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<QueryUserModel> queryUserModelProvider;

    private Provider<QueryUserContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<QueryUserPresenter> queryUserPresenterProvider;

    private QueryUserComponentImpl(AppComponent appComponent, QueryUserContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * The providers must be assigned in this sequence, because factories capture the provider
     * references they receive at creation time. If the model factory or presenter factory were
     * created before its inputs were assigned, it would capture null fields instead.
     */
    private void initialize(final AppComponent appComponent, final QueryUserContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Memoized: the first get() constructs the model from the repository manager, Gson and
      // Application, and every later get() returns it again.
      this.queryUserModelProvider =
          DoubleCheck.provider(
              QueryUserModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the view given to the builder, tying the presenter to the activity-side view
      // that created this component.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Also memoized; it receives the cached model provider, so the presenter's model is the same
      // single instance the component holds.
      this.queryUserPresenterProvider =
          DoubleCheck.provider(
              QueryUserPresenter_Factory.create(
                  (Provider) queryUserModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    /**
     * Fetching the presenter here triggers construction of the presenter and model on the first
     * call; the presenter is then set on the activity via the base activity's members injector.
     */
    @Override
    public void inject(QueryUserActivity activity) {
      injectQueryUserActivity(activity);
    }

    private QueryUserActivity injectQueryUserActivity(QueryUserActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, queryUserPresenterProvider.get());
      return instance;
    }

    /**
     * Each delegating provider below calls the corresponding AppComponent method on every get(),
     * keeps no copy, and throws a NullPointerException if that method returns null. They are
     * consulted only during the first construction of the model or presenter.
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
     * Only the presenter factory uses this provider; the model factory takes just repository
     * manager, Gson and Application.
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
