/*
 * Assembles the dependencies of PatrolledSuccessActivity. The builder gathers an AppComponent and
 * the activity's View, and build() produces a component whose providers lead to a
 * PatrolledSuccessPresenter. Application-wide objects such as Gson, the repository manager and the
 * error handler are fetched from the AppComponent lazily, inside each adapter's get(). The model
 * and presenter are memoized, so one component yields at most one of each, and inject places the
 * presenter into the activity. build() may only be called after both setters have supplied
 * non-null values.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.PatrolledSuccessModel;
import com.dd2007.app.wuguanbang2022.mvp.model.PatrolledSuccessModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PatrolledSuccessPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PatrolledSuccessPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.PatrolledSuccessActivity;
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
public final class DaggerPatrolledSuccessComponent {
  // Each call starts from an empty builder; nothing carries over from earlier builds.
  public static PatrolledSuccessComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PatrolledSuccessComponent.Builder {
    private AppComponent appComponent;

    private PatrolledSuccessContract.View view;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null AppComponent never
     * reaches build(); returning this allows chaining.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Repeated calls overwrite the stored View; only the last value is used by build().
     */
    @Override
    public Builder view(PatrolledSuccessContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * An unset View or AppComponent causes IllegalStateException; because the View check runs
     * first, it is the one reported when both are absent.
     */
    @Override
    public PatrolledSuccessComponent build() {
      Preconditions.checkBuilderRequirement(view, PatrolledSuccessContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PatrolledSuccessComponentImpl(appComponent, view);
    }
  }

  private static final class PatrolledSuccessComponentImpl implements PatrolledSuccessComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<PatrolledSuccessModel> patrolledSuccessModelProvider;

    private Provider<PatrolledSuccessContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<PatrolledSuccessPresenter> patrolledSuccessPresenterProvider;

    private PatrolledSuccessComponentImpl(AppComponent appComponentParam,
        PatrolledSuccessContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Each factory stores the provider references it receives, so its inputs have to be assigned
     * above it. Moving the model line above the Gson or Application line, for instance, would hand
     * the factory a null provider.
     */
    private void initialize(final AppComponent appComponentParam,
        final PatrolledSuccessContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapped in DoubleCheck, so the first get() creates a PatrolledSuccessModel and every later
      // get() on this component returns the same one.
      this.patrolledSuccessModelProvider = DoubleCheck.provider(PatrolledSuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory simply returns the View passed to the builder on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw cast lets the model provider be passed to the presenter factory unchecked, under
      // the class-level suppression; the DoubleCheck wrapper makes repeated get() calls return one
      // presenter.
      this.patrolledSuccessPresenterProvider = DoubleCheck.provider(PatrolledSuccessPresenter_Factory.create((Provider) patrolledSuccessModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PatrolledSuccessActivity patrolledSuccessActivity) {
      injectPatrolledSuccessActivity(patrolledSuccessActivity);
    }

    /**
     * Sets only the base activity's presenter field. The first call creates the presenter, and
     * injecting another activity with the same component gives it that same presenter.
     */
    private PatrolledSuccessActivity injectPatrolledSuccessActivity(
        PatrolledSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, patrolledSuccessPresenterProvider.get());
      return instance;
    }

    /**
     * The repository manager is requested from the AppComponent on every get(); a null answer
     * throws NullPointerException instead of being injected.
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

    /**
     * This one adapter is shared by the model and presenter factories, which both take the
     * Application.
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
