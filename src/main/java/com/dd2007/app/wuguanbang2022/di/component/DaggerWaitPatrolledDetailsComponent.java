/*
 * Gives WaitPatrolledDetailsActivity its presenter by building a small dependency graph on top of
 * AppComponent. Callers go through builder(), set the view and the AppComponent, and call build().
 * Then they call inject with the activity. Inside the component, initialize turns AppComponent
 * accessors into providers, builds a model from the repository manager, Gson and Application, and
 * builds the presenter from that model, the view, the error handler, the Application, the image
 * loader and the app manager. Model and presenter are created lazily and cached, one of each per
 * component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WaitPatrolledDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledDetailsActivity;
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
 * The outer class is a holder: builder() is its single member, and the nested types do the work.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWaitPatrolledDetailsComponent {
  public static WaitPatrolledDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Stores the view and the AppComponent until build(); setters accept either order and return
  // this, typed as the concrete Builder.
  private static final class Builder implements WaitPatrolledDetailsComponent.Builder {
    private WaitPatrolledDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPatrolledDetailsContract.View view) {
      // Rejecting null here means a missing value is reported at the setter call, with a
      // NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPatrolledDetailsComponent build() {
      // Guards against a setter never being called: an unset view, checked before appComponent,
      // makes build() throw an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, WaitPatrolledDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WaitPatrolledDetailsComponentImpl(appComponent, view);
    }
  }

  // Every provider field is set exactly once, in initialize, before the constructor returns.
  private static final class WaitPatrolledDetailsComponentImpl implements WaitPatrolledDetailsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<WaitPatrolledDetailsModel> waitPatrolledDetailsModelProvider;

    private Provider<WaitPatrolledDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<WaitPatrolledDetailsPresenter> waitPatrolledDetailsPresenterProvider;

    private WaitPatrolledDetailsComponentImpl(AppComponent appComponent,
        WaitPatrolledDetailsContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final WaitPatrolledDetailsContract.View viewParam) {
      // Assigned before the model factory because that factory keeps these provider objects; a
      // later assignment would leave it holding null references.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck makes the model a per-component single instance, built only when first
      // requested.
      this.waitPatrolledDetailsModelProvider = DoubleCheck.provider(WaitPatrolledDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The same view object is returned from every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast is matched by the rawtypes suppression on the outer class. The
      // presenter is also wrapped in DoubleCheck, so it is built once and every inject through
      // this component reuses it.
      this.waitPatrolledDetailsPresenterProvider = DoubleCheck.provider(WaitPatrolledDetailsPresenter_Factory.create((Provider) waitPatrolledDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WaitPatrolledDetailsActivity waitPatrolledDetailsActivity) {
      injectWaitPatrolledDetailsActivity(waitPatrolledDetailsActivity);
    }

    /**
     * Returns the activity it was given, after the presenter has been obtained (and on the first
     * call, created along with the model) and stored in mPresenter.
     */
    private WaitPatrolledDetailsActivity injectWaitPatrolledDetailsActivity(
        WaitPatrolledDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, waitPatrolledDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Every nested provider below follows one pattern: keep the AppComponent, and on each get()
     * call its accessor afresh without storing the result.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null result from AppComponent is turned into a NullPointerException here instead of
        // being passed into the model or presenter.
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
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
