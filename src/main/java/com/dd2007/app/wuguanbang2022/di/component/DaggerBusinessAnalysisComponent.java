/*
 * Assembles what BusinessAnalysisActivity needs: the builder collects its view and the shared
 * AppComponent, and build() makes a component with a single inject method. Each app-level service
 * is wrapped in a provider field that asks AppComponent for it on every get. These feed a model
 * and a presenter that DoubleCheck builds once and then reuses. Creating the component fetches
 * nothing; the first inject builds the model, then the presenter from it, and stores that
 * presenter on the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.dd2007.app.wuguanbang2022.mvp.model.BusinessAnalysisModel;
import com.dd2007.app.wuguanbang2022.mvp.model.BusinessAnalysisModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.BusinessAnalysisPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.BusinessAnalysisPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BusinessAnalysisActivity;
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
public final class DaggerBusinessAnalysisComponent {
  // Entry point for wiring the business analysis screen; both view and appComponent must be set
  // before build or build throws.
  public static BusinessAnalysisComponent.Builder builder() {
    // No state is shared between builders, so every component starts with its own empty caches.
    return new Builder();
  }

  private static final class Builder implements BusinessAnalysisComponent.Builder {
    private BusinessAnalysisContract.View view;

    private AppComponent appComponent;

    /**
     * Hidden so that instances come only from builder().
     */
    private Builder() {
    }

    @Override
    public Builder view(BusinessAnalysisContract.View view) {
      // Null is rejected here rather than at build, so the failure points at the caller that
      // passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, like view(), so a stored value is never null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BusinessAnalysisComponent build() {
      // Guards against build being called before view was ever set; a set value can't be null
      // because the setter already checked.
      Preconditions.checkBuilderRequirement(view, BusinessAnalysisContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes appComponent before view to match the constructor signature.
      return new BusinessAnalysisComponentImpl(appComponent, view);
    }
  }

  // One instance serves one view; the model and presenter it holds are shared by every inject call
  // on it.
  private static final class BusinessAnalysisComponentImpl implements BusinessAnalysisComponent {
    /**
     * Written once in initialize and read only there, when the model factory captures it.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<BusinessAnalysisModel> businessAnalysisModelProvider;

    private Provider<Gson> gsonProvider;

    /**
     * The same wrapper is handed to both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    private Provider<BusinessAnalysisContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the cached presenter; inject reads only this field.
     */
    private Provider<BusinessAnalysisPresenter> businessAnalysisPresenterProvider;

    private BusinessAnalysisComponentImpl(AppComponent appComponent,
        BusinessAnalysisContract.View viewParam) {

      // All providers are created eagerly here, but no model or presenter object exists until the
      // first inject.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final BusinessAnalysisContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      // These three must exist before the model factory on the next line captures them; moving
      // them lower would pass null providers.
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model built, so later presenter lookups through this
      // component reuse the same repository-backed model.
      this.businessAnalysisModelProvider = DoubleCheck.provider(BusinessAnalysisModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view handed to the builder; every presenter from this component talks to that
      // same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      // Inputs used only by the presenter, created after the model and before the presenter
      // factory that takes them.
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast is what the file-level rawtypes and unchecked suppressions cover;
      // the presenter is cached by DoubleCheck like the model.
      this.businessAnalysisPresenterProvider = DoubleCheck.provider(BusinessAnalysisPresenter_Factory.create((Provider) businessAnalysisModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BusinessAnalysisActivity activity) {
      // Forwards to the helper and discards the instance it returns.
      injectBusinessAnalysisActivity(activity);
    }

    private BusinessAnalysisActivity injectBusinessAnalysisActivity(BusinessAnalysisActivity instance) {
      // Sets the base activity's presenter field; calling inject twice hands the same cached
      // presenter both times.
      BaseActivity_MembersInjector.injectMPresenter(instance, businessAnalysisPresenterProvider.get());
      // Returned only so the helper can be chained; inject ignores it.
      return instance;
    }

    /**
     * Each of these small providers asks AppComponent again on every get, so caching happens only
     * in the DoubleCheck wrappers above.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws if AppComponent returns null, instead of letting a null reach the model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Gson reaches only the model, so after the model is cached this provider is not asked again.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // A null from AppComponent.gson() becomes a NullPointerException during the first inject,
        // since build() never calls get().
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Shared between the model and presenter factories through the applicationProvider field.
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
     * Needed only by the presenter factory, so it is read once, when the presenter is first
     * created.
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
     * Follows the same pattern as the error handler: used only by the presenter and checked for
     * null on each get.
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
     * The last presenter input; a null AppManager fails the first inject rather than build().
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
