/*
 * Builds the dependency graph that supplies a presenter to VerificationStandardActivity, its only
 * injection target. The caller must give the builder both an AppComponent and a view before build.
 * The component then creates a model from the AppComponent's repository manager, Gson and
 * Application. It creates a presenter from that model, the view and four more AppComponent
 * services. Model and presenter are memoized, so repeated inject calls on one component reuse a
 * single presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.VerificationStandardModel;
import com.dd2007.app.wuguanbang2022.mvp.model.VerificationStandardModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardActivity;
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
public final class DaggerVerificationStandardComponent {
  // A fresh builder per call; separate builders produce separate components that share no model or
  // presenter.
  public static VerificationStandardComponent.Builder builder() {
    return new Builder();
  }

  // Stores the inputs until build; both are mandatory, and setting one twice keeps only the last
  // value.
  private static final class Builder implements VerificationStandardComponent.Builder {
    private VerificationStandardContract.View view;

    private AppComponent appComponent;

    @Override
    public VerificationStandardComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException instead of being deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VerificationStandardComponent.Builder view(VerificationStandardContract.View view) {
      // Same null rule as the AppComponent setter: the view must be a real object, since the
      // presenter is built around it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VerificationStandardComponent build() {
      // If either setter was skipped, build throws IllegalStateException; with both missing, the
      // view requirement is reported first.
      Preconditions.checkBuilderRequirement(view, VerificationStandardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call creates a new component from the current fields, so two calls give two
      // presenters.
      return new VerificationStandardComponentImpl(appComponent, view);
    }
  }

  private static final class VerificationStandardComponentImpl implements VerificationStandardComponent {
    /**
     * DoubleCheck makes the model a per-component singleton: created on first get, returned
     * unchanged afterwards.
     */
    private Provider<VerificationStandardModel> verificationStandardModelProvider;

    private Provider<VerificationStandardContract.View> viewProvider;

    /**
     * The presenter is memoized the same way, so every activity injected through this component
     * gets the same presenter object.
     */
    private Provider<VerificationStandardPresenter> verificationStandardPresenterProvider;

    private VerificationStandardComponentImpl(AppComponent appComponentParam,
        VerificationStandardContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final VerificationStandardContract.View viewParam) {
      // Only adapters are passed here; nothing is fetched from the AppComponent until the
      // presenter, and with it the model, is first requested.
      this.verificationStandardModelProvider = DoubleCheck.provider(VerificationStandardModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // Wraps the builder's view so the presenter factory can read it like any other provider; get
      // always returns that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The factory expects a provider of the contract's model type, hence the raw cast
      this.verificationStandardPresenterProvider = DoubleCheck.provider(VerificationStandardPresenter_Factory.create((Provider) verificationStandardModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(VerificationStandardActivity activity) {
      injectVerificationStandardActivity(activity);
    }

    /**
     * Assigns only the presenter field, which the first call creates and later calls reuse.
     */
    private VerificationStandardActivity injectVerificationStandardActivity(
        VerificationStandardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, verificationStandardPresenterProvider.get());
      return instance;
    }

    /**
     * These adapters each call one AppComponent accessor on every get and keep no value, so any
     * reuse depends on the DoubleCheck wrappers.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // A null from the AppComponent raises NullPointerException at the moment the model is
        // first constructed.
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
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
        // Fetched only when the presenter is created, because the presenter provider is memoized
        // and calls this once per component.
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

    /**
     * initialize builds two instances of this adapter, one for the model and one for the
     * presenter, and each returns whatever the AppComponent gives.
     */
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
  }
}
