/*
 * Builds the object graph for the review screen. The builder gathers a ReviewContract.View and an
 * AppComponent, and the component wires them into a memoized ReviewModel and ReviewPresenter.
 * inject() hands that presenter to a ReviewActivity. Shared services such as Gson, the repository
 * manager and the error handler are not stored here; they are fetched from the AppComponent each
 * time a provider is asked.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ReviewModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ReviewModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewActivity;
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
 * Only builder() is public; the builder and the implementation stay private, so
 * ReviewComponent.Builder is the sole way in.
 */
public final class DaggerReviewComponent {
  /**
   * Returns a new builder on every call, so separate screens never share builder state.
   */
  public static ReviewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must run before build(); either order works, and repeating a setter replaces its
   * earlier value.
   */
  private static final class Builder implements ReviewComponent.Builder {
    private ReviewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ReviewContract.View view) {
      // A null view is rejected here with a NullPointerException, not deferred to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected the same way, at the point it is passed in.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReviewComponent build() {
      // A never-set field is still null at this point, and checkBuilderRequirement then throws
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, ReviewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewComponentImpl(appComponent, view);
    }
  }

  /**
   * Each field holds a provider created once in initialize(); none is reassigned later.
   */
  private static final class ReviewComponentImpl implements ReviewComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ReviewModel> reviewModelProvider;

    private Provider<ReviewContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ReviewPresenter> reviewPresenterProvider;

    private ReviewComponentImpl(AppComponent appComponent,
        ReviewContract.View viewParam) {

      initialize(appComponent,viewParam);

    }

    /**
     * Statement order is a dependency order. Each factory call copies the current provider field
     * values, so the three inputs to the model must be assigned before the model line, and
     * everything the presenter takes must be assigned before the last line. Reordering would pass
     * a null provider, and the failure would surface only at the first get().
     */
    private void initialize(final AppComponent appComponent,
        final ReviewContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // With DoubleCheck, the model is created on the first get() and that same object is returned
      // afterwards for this component instance.
      this.reviewModelProvider = DoubleCheck.provider(ReviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the builder's view so it can be passed as a provider; get() always yields that
      // object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast removes the model provider's generic type so the factory accepts it
      // unchecked. The presenter is memoized like the model, and creating it triggers the model's
      // creation.
      this.reviewPresenterProvider = DoubleCheck.provider(ReviewPresenter_Factory.create((Provider) reviewModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ReviewActivity activity) {
      injectReviewActivity(activity);
    }

    /**
     * The first get() constructs the presenter and its model; repeated injection from the same
     * component reuses that presenter. It is assigned to the activity's mPresenter member.
     */
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, reviewPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the AppComponent on every get() and caches nothing. checkNotNullFromComponent
     * turns a null from the AppComponent into a NullPointerException.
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

    /**
     * Supplies Gson to the model factory, fetched afresh from the AppComponent each time.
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

    /**
     * Feeds both the model factory and the presenter factory; a null application fails with
     * NullPointerException.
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

    /**
     * Only the presenter factory uses this; a null from the AppComponent fails with
     * NullPointerException.
     */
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

    /**
     * Forwards to appComponent.imageLoader() on every call.
     */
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
     * Forwards to appComponent.appManager() on every call; consumed by the presenter factory.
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
