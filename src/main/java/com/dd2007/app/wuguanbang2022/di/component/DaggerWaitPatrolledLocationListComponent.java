/*
 * Builds the dependency graph that gives WaitPatrolledLocationListActivity its presenter. A
 * Builder gathers the activity's contract view and the application-wide AppComponent. build() then
 * creates a component whose initialize step links providers in dependency order: repository
 * manager, Gson and Application feed a model, and the model, view, error handler, image loader and
 * AppManager feed the presenter. Model and presenter are created lazily and kept for the
 * component's lifetime, while the AppComponent pass-through providers query AppComponent each
 * time. The required call order is view and appComponent setters, then build(), then
 * inject(activity).
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledLocationListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledLocationListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledLocationListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledLocationListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledLocationListActivity;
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
 * Serves as the only way in: its builder() method is the sole public member.
 */
public final class DaggerWaitPatrolledLocationListComponent {
  /**
   * Each call creates a new Builder with empty fields, so nothing carries over between components.
   */
  public static WaitPatrolledLocationListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores its two inputs until build(). Either setter may be called first, and calling one twice
   * keeps the last value.
   */
  private static final class Builder implements WaitPatrolledLocationListComponent.Builder {
    private WaitPatrolledLocationListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPatrolledLocationListContract.View view) {
      // Throws NullPointerException on a null view instead of storing it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The same null check applies here, so a null AppComponent never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPatrolledLocationListComponent build() {
      // If a setter was skipped, its field is still null and this throws IllegalStateException
      // naming that type. The view check runs first, so when both are missing the error names the
      // view.
      Preconditions.checkBuilderRequirement(view, WaitPatrolledLocationListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Hands the constructor AppComponent before the view, which is the opposite of the order in
      // which the requirements were just checked.
      return new WaitPatrolledLocationListComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields hold providers, not instances. Nothing is built until inject asks the presenter
   * provider for its value.
   */
  private static final class WaitPatrolledLocationListComponentImpl implements WaitPatrolledLocationListComponent {
    private Provider<WaitPatrolledLocationListModel> waitPatrolledLocationListModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<WaitPatrolledLocationListContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<WaitPatrolledLocationListPresenter> waitPatrolledLocationListPresenterProvider;
    private WaitPatrolledLocationListComponentImpl(AppComponent appComponent,
        WaitPatrolledLocationListContract.View viewParam) {
      // All wiring happens here once, and later inject calls reuse the providers created by this
      // single call.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final WaitPatrolledLocationListContract.View viewParam) {
      // These come first because the model factory below takes the provider references at creation
      // time. If they were still null then, the factory would hold nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Wrapped in DoubleCheck, so the first request constructs the model and later requests on
      // this component return the cached one.
      this.waitPatrolledLocationListModelProvider = DoubleCheck.provider(WaitPatrolledLocationListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the already-built view into a provider that always yields that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast feeds the model provider into the presenter factory, and
      // @SuppressWarnings("unchecked") on initialize covers it. DoubleCheck here means one
      // presenter per component: two activities injected through one component would share it.
      this.waitPatrolledLocationListPresenterProvider = DoubleCheck.provider(WaitPatrolledLocationListPresenter_Factory.create((Provider) waitPatrolledLocationListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WaitPatrolledLocationListActivity activity) {
      // Delegates to the private helper, whose return value is ignored here.
      injectWaitPatrolledLocationListActivity(activity);
    }

    private WaitPatrolledLocationListActivity injectWaitPatrolledLocationListActivity(
        WaitPatrolledLocationListActivity instance) {
      // The first get() runs the whole chain, building the model and then the presenter, and
      // places it in the activity's mPresenter through the base-activity injector. Later calls on
      // this component reuse that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, waitPatrolledLocationListPresenterProvider.get());
      return instance;
    }

    /**
     * A thin adapter: each get() calls AppComponent again, and no result is stored.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException when AppComponent yields null, because this binding is not
        // nullable.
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
        // Gson is consumed only by the model factory in this component.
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
        // Like the other adapters here, this fetches from AppComponent on every get() and fails on
        // null.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
