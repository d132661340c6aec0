/*
 * Wires a CorrectionDetailsActivity to its presenter, using shared objects from an AppComponent
 * and the view passed in. The caller gets a Builder from builder(), sets both the AppComponent and
 * the view, and calls build(). The component's inject method then fills the activity's presenter
 * field. Small adapter providers fetch the shared objects from the AppComponent. Two memoizing
 * providers create the model and then the presenter, each once per built component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionDetailsActivity;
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

public final class DaggerCorrectionDetailsComponent {
  /**
   * Each call returns a new, empty Builder, so separate builds give separate components, each with
   * its own model and presenter.
   */
  public static CorrectionDetailsComponent.Builder builder() {
    return new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.Builder();
  }

  /**
   * Both setters throw NullPointerException on null, and build() throws IllegalStateException if
   * either value was never set, so no component exists with a missing input; setting a value twice
   * keeps the last one.
   */
  private static final class Builder implements CorrectionDetailsComponent.Builder {
    private AppComponent appComponent;

    private CorrectionDetailsContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CorrectionDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CorrectionDetailsComponent build() {
      // The view is checked first, so when both inputs are missing the error names the view.
      Preconditions.checkBuilderRequirement(view, CorrectionDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl(appComponent, view);
    }
  }

  /**
   * Every field is assigned once in initialize and only read afterwards; only the model and
   * presenter providers keep the object they create.
   */
  private static final class CorrectionDetailsComponentImpl implements CorrectionDetailsComponent {
    private Provider<CorrectionDetailsModel> correctionDetailsModelProvider;

    private Provider<CorrectionDetailsContract.View> viewProvider;

    private Provider<CorrectionDetailsPresenter> correctionDetailsPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CorrectionDetailsComponentImpl(AppComponent appComponent,
        CorrectionDetailsContract.View viewParam) {

      // Only providers are linked here; no dependency is fetched until inject asks for the
      // presenter.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final CorrectionDetailsContract.View viewParam) {
      // These three adapters must be assigned before the model factory receives them, or it would
      // be handed null providers.
      this.repositoryManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.RepositoryManagerProvider(appComponent);
      this.gsonProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.GsonProvider(appComponent);
      this.applicationProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.ApplicationProvider(appComponent);
      // DoubleCheck builds the model lazily on the first get() and returns that same instance on
      // later calls, thread-safely.
      this.correctionDetailsModelProvider = DoubleCheck.provider(CorrectionDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.ImageLoaderProvider(appComponent);
      this.appManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent.CorrectionDetailsComponentImpl.AppManagerProvider(appComponent);
      // The raw cast passes the model provider without its type argument, which the
      // SuppressWarnings annotation on initialize covers. Because the presenter is cached like the
      // model, one component yields one presenter however often inject runs.
      this.correctionDetailsPresenterProvider = DoubleCheck.provider(CorrectionDetailsPresenter_Factory.create((Provider) correctionDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CorrectionDetailsActivity activity) {
      injectCorrectionDetailsActivity(activity);
    }

    private CorrectionDetailsActivity injectCorrectionDetailsActivity(
        CorrectionDetailsActivity instance) {
      // This get() is what first creates the presenter, and through its factory the model, before
      // storing it in the activity's presenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, correctionDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter keeps only the AppComponent and asks it again on every get(), leaving any
     * caching to the AppComponent; a null answer becomes a NullPointerException from
     * checkNotNullFromComponent.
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
        // The Application goes to both the model and the presenter factories, so this one adapter
        // serves both.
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
