/*
 * Builds the object graph for the review-details screen. A builder collects the view and the
 * AppComponent, and build() validates them and creates the component. The component's initialize()
 * chains providers so that a single ReviewDetailsModel and ReviewDetailsPresenter are created
 * lazily per component instance. inject() places that presenter into a ReviewDetailsActivity,
 * while app-wide services are read from the AppComponent each time they are requested.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ReviewDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ReviewDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewDetailsActivity;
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
 * Only builder() is public, which keeps construction behind the ReviewDetailsComponent.Builder
 * interface.
 */
public final class DaggerReviewDetailsComponent {
  /**
   * Creates a new, independent builder on each call.
   */
  public static ReviewDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * view() and appComponent() must both be called before build(); their order is free, and a later
   * call replaces an earlier value.
   */
  private static final class Builder implements ReviewDetailsComponent.Builder {
    private ReviewDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ReviewDetailsContract.View view) {
      // Throws NullPointerException immediately on a null view, so the mistake surfaces at the
      // setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException immediately on a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReviewDetailsComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, ReviewDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewDetailsComponentImpl(appComponent, view);
    }
  }

  /**
   * All provider fields are assigned once in initialize() and never changed afterwards.
   */
  private static final class ReviewDetailsComponentImpl implements ReviewDetailsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ReviewDetailsModel> reviewDetailsModelProvider;

    private Provider<ReviewDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ReviewDetailsPresenter> reviewDetailsPresenterProvider;

    private ReviewDetailsComponentImpl(AppComponent appComponent,
        ReviewDetailsContract.View viewParam) {

      initialize(appComponent,viewParam);

    }

    /**
     * Each factory call receives the provider fields' values at that moment. The repository, Gson
     * and application providers therefore have to be assigned before the model line, and the
     * model, view and service providers before the presenter line. Otherwise a null provider is
     * captured, and the first get() fails.
     */
    private void initialize(final AppComponent appComponent,
        final ReviewDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck makes the first get() build the model and every later get() return the same
      // instance.
      this.reviewDetailsModelProvider = DoubleCheck.provider(ReviewDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the builder's view into a provider whose get() always returns that object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast removes the model provider's generic type, so the factory takes it
      // without a compile-time check. The memoized presenter pulls the model once, when the
      // presenter is first built.
      this.reviewDetailsPresenterProvider = DoubleCheck.provider(ReviewDetailsPresenter_Factory.create((Provider) reviewDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ReviewDetailsActivity activity) {
      injectReviewDetailsActivity(activity);
    }

    /**
     * The first call builds the presenter, and through it the model; a second injection from the
     * same component receives that same presenter. It is written to the activity's mPresenter
     * member.
     */
    private ReviewDetailsActivity injectReviewDetailsActivity(ReviewDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, reviewDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * This adapter and the ones after it keep only the AppComponent and ask it again on each
     * get(). A null answer raises NullPointerException through checkNotNullFromComponent.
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
     * Provides Gson to the model factory by forwarding to the AppComponent on every call.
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
     * Shared by the model factory and the presenter factory; a null application fails with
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
     * Consumed only by the presenter factory; forwards to appComponent.rxErrorHandler() on each
     * call.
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
     * Forwards to appComponent.imageLoader() on each call, with no caching.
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
     * Forwards to appComponent.appManager() on each call; the presenter factory is its only user.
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
