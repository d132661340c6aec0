/*
 * Builds the dependency graph that gives VerificationStandardDetailsActivity its presenter. A
 * caller supplies an AppComponent and a view through the builder, then calls build. The presenter
 * is constructed from a model, the view and AppComponent services. The model itself is built from
 * the AppComponent's repository manager, Gson and Application. Both objects are created lazily, on
 * the first inject, and then kept for the life of the component, so each component instance hands
 * out one presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.VerificationStandardDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.VerificationStandardDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardDetailsActivity;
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
public final class DaggerVerificationStandardDetailsComponent {
  // Every call returns an independent builder, so components built from different builders never
  // share model or presenter instances.
  public static VerificationStandardDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Both inputs are required before build; either setter may come first, and repeating one
  // overwrites its earlier value.
  private static final class Builder implements VerificationStandardDetailsComponent.Builder {
    private VerificationStandardDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public VerificationStandardDetailsComponent.Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately with a NullPointerException, which keeps a missing
      // AppComponent from reaching the providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VerificationStandardDetailsComponent.Builder view(
        VerificationStandardDetailsContract.View view) {
      // The view is null-checked the same way, because the presenter receives this object
      // directly.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VerificationStandardDetailsComponent build() {
      // Throws IllegalStateException if the view or the AppComponent was never set; when both are
      // missing, the message concerns the view.
      Preconditions.checkBuilderRequirement(view, VerificationStandardDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The fields stay in the builder, so building again creates a second, separate component
      // with its own presenter.
      return new VerificationStandardDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class VerificationStandardDetailsComponentImpl implements VerificationStandardDetailsComponent {
    /**
     * Memoized by DoubleCheck: first get builds the model, later gets return it, and this holds
     * per component instance.
     */
    private Provider<VerificationStandardDetailsModel> verificationStandardDetailsModelProvider;

    private Provider<VerificationStandardDetailsContract.View> viewProvider;

    /**
     * Memoized too, so injecting several activities through one component gives all of them the
     * same presenter.
     */
    private Provider<VerificationStandardDetailsPresenter> verificationStandardDetailsPresenterProvider;

    private VerificationStandardDetailsComponentImpl(AppComponent appComponentParam,
        VerificationStandardDetailsContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final VerificationStandardDetailsContract.View viewParam) {
      // The AppComponent is reached only through these adapters, and only when the model is first
      // requested; build itself fetches nothing.
      this.verificationStandardDetailsModelProvider = DoubleCheck.provider(VerificationStandardDetailsModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // Exposes the builder's view as a provider whose get always returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The factory expects a provider of the contract's model type, hence the raw cast
      this.verificationStandardDetailsPresenterProvider = DoubleCheck.provider(VerificationStandardDetailsPresenter_Factory.create((Provider) verificationStandardDetailsModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(VerificationStandardDetailsActivity activity) {
      injectVerificationStandardDetailsActivity(activity);
    }

    /**
     * Only the presenter field is set; it is built on the first call and reused after that.
     */
    private VerificationStandardDetailsActivity injectVerificationStandardDetailsActivity(
        VerificationStandardDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, verificationStandardDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter forwards to a single AppComponent accessor on every get without storing the
     * result; caching lives only in the DoubleCheck wrappers above.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // If the AppComponent yields null, this throws NullPointerException while the model is
        // being constructed.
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
        // Read once per component in practice, since the presenter that consumes it is created
        // only once.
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
     * Two instances exist per component, one for the model and one for the presenter, each passing
     * on whatever the AppComponent returns.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // A null Application from the AppComponent raises NullPointerException when the model or
        // the presenter is first built.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }
  }
}
