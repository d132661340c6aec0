/*
 * Wires the object graph for WaitPatrolledListActivity. A builder collects the activity's view and
 * the shared AppComponent, then a component connects providers so that injection gives the
 * activity its presenter. The presenter is built from a model, the view and services read from
 * AppComponent. The model in turn needs the repository manager, Gson and the Application. Model
 * and presenter are each cached once per component, while the AppComponent-backed providers ask
 * AppComponent again on every get(). Callers must set both builder inputs, call build(), then call
 * inject with the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledListActivity;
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
 * Only builder() is public, so every component is made through the Builder, which checks its
 * inputs.
 */
public final class DaggerWaitPatrolledListComponent {
  /**
   * Returns a fresh Builder on each call, so two calls lead to independent components with
   * separate presenter caches.
   */
  public static WaitPatrolledListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WaitPatrolledListComponent.Builder {
    private WaitPatrolledListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPatrolledListContract.View view) {
      // Rejects null at once with a NullPointerException, so the failure points at the setter
      // rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPatrolledListComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. For example, skipping appComponent(...) makes build() fail here.
      Preconditions.checkBuilderRequirement(view, WaitPatrolledListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent first and view second, which is the reverse of the
      // order of the setters above.
      return new WaitPatrolledListComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency. Every field is assigned once in initialize and never
   * reassigned, so the graph is fixed for the component's lifetime.
   */
  private static final class WaitPatrolledListComponentImpl implements WaitPatrolledListComponent {
    private Provider<WaitPatrolledListModel> waitPatrolledListModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<WaitPatrolledListContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<WaitPatrolledListPresenter> waitPatrolledListPresenterProvider;
    private WaitPatrolledListComponentImpl(AppComponent appComponent,
        WaitPatrolledListContract.View viewParam) {
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final WaitPatrolledListContract.View viewParam) {
      // These three must be assigned before the model factory below, because the factory captures
      // the provider references as they are at that moment. Moving them later would hand it null
      // fields.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck memoizes: the first get() builds the model, and every later get() on this
      // component returns that same instance.
      this.waitPatrolledListModelProvider = DoubleCheck.provider(WaitPatrolledListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the supplied view so it can be passed to the presenter factory like any other
      // provider. It returns the same object on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast is the unchecked conversion that the annotation on this method
      // covers. The presenter is cached like the model, so injecting activity A and then activity
      // B through one component gives B the same presenter that A received.
      this.waitPatrolledListPresenterProvider = DoubleCheck.provider(WaitPatrolledListPresenter_Factory.create((Provider) waitPatrolledListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WaitPatrolledListActivity activity) {
      injectWaitPatrolledListActivity(activity);
    }

    private WaitPatrolledListActivity injectWaitPatrolledListActivity(
        WaitPatrolledListActivity instance) {
      // The get() call here triggers construction. The first inject builds the model from the
      // repository manager, Gson and Application, then builds the presenter and stores it in the
      // activity's mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, waitPatrolledListPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one AppComponent accessor to a Provider. It caches nothing, so each get() calls
     * appComponent again; the other nested providers follow the same pattern for their own
     * accessor.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if AppComponent returns null, since this binding is not
        // marked nullable.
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
        // The AppManager is passed only to the presenter, not to the model.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
