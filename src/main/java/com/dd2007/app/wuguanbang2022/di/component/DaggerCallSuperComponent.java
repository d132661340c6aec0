/*
 * Builds the dependency graph behind CallSuperActivity. The caller gives the builder a view and
 * the shared AppComponent, and build() refuses to continue unless both are present. The component
 * then wires a model and a presenter from them. Shared services are read from AppComponent on
 * demand through small wrapper providers. The model and presenter are each created once, on first
 * request, and reused for the life of the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CallSuperModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CallSuperModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CallSuperPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CallSuperPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.call.CallSuperActivity;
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
public final class DaggerCallSuperComponent {
  // Each call returns a new builder with nothing set, so both view() and appComponent() must be
  // called before build().
  public static CallSuperComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CallSuperComponent.Builder {
    private CallSuperContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CallSuperContract.View view) {
      // A null view is rejected here with a NullPointerException, so it cannot fail later, deep
      // inside presenter construction. Returning this allows chained calls.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallSuperComponent build() {
      // Throws IllegalStateException if either setter was never called, so no component exists
      // with a missing dependency.
      Preconditions.checkBuilderRequirement(view, CallSuperContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CallSuperComponentImpl(appComponent, view);
    }
  }

  private static final class CallSuperComponentImpl implements CallSuperComponent {
    /**
     * The fields hold providers, not objects. Nothing is fetched from AppComponent until a
     * provider's get() runs.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CallSuperModel> callSuperModelProvider;

    private Provider<CallSuperContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CallSuperPresenter> callSuperPresenterProvider;

    private CallSuperComponentImpl(AppComponent appComponentParam,
        CallSuperContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CallSuperContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // This must come after the three assignments above, because the factory keeps the provider
      // references it is given at this moment. Moving it earlier would pass it nulls. DoubleCheck
      // memoizes, so the first get() builds the model and later calls return that same instance.
      this.callSuperModelProvider = DoubleCheck.provider(CallSuperModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view that was already supplied, so every get() returns that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // This is assigned last because it needs the model provider and every provider set above.
      // The raw Provider cast passes the model provider without an exact generic match, and the
      // class-level warning suppression covers it. The presenter is memoized like the model.
      this.callSuperPresenterProvider = DoubleCheck.provider(CallSuperPresenter_Factory.create((Provider) callSuperModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CallSuperActivity activity) {
      injectCallSuperActivity(activity);
    }

    private CallSuperActivity injectCallSuperActivity(CallSuperActivity instance) {
      // This get() is what first constructs the presenter, and through it the model. Injecting
      // again through the same component reuses that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, callSuperPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // AppComponent is queried on every call, with no caching at this level. A null result
        // raises NullPointerException instead of being injected. The wrappers below follow the
        // same pattern.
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
