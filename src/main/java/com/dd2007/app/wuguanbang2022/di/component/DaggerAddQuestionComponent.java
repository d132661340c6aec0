/*
 * Builds the dependency graph for the add-question screen and puts a presenter into its activity.
 * The builder must receive both the activity's view and the app-level AppComponent; build() checks
 * both before creating the component. Creating the component builds every provider in a fixed
 * order. The model feeds the presenter, and both are cached per component instance. inject() reads
 * that cached presenter and assigns it to the activity through the base activity's member
 * injector.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddQuestionModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddQuestionModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddQuestionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddQuestionPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddQuestionActivity;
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
 * Has only static entry points; the private constructor means it is never instantiated.
 */
public final class DaggerAddQuestionComponent {
  private DaggerAddQuestionComponent() {
  }

  /**
   * Returns a new builder on each call, so separate screens get separate components and separate
   * presenters.
   */
  public static AddQuestionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddQuestionComponent.Builder {
    private AddQuestionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddQuestionContract.View view) {
      // A null view throws NullPointerException from Preconditions.checkNotNull immediately, not
      // at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as view(); calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddQuestionComponent build() {
      // If a setter was skipped, checkBuilderRequirement throws IllegalStateException naming the
      // missing type. The view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, AddQuestionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddQuestionComponentImpl(appComponent, view);
    }
  }

  /**
   * Owns every provider for one add-question component; fields are written only during
   * construction.
   */
  private static final class AddQuestionComponentImpl implements AddQuestionComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AddQuestionModel> addQuestionModelProvider;

    private Provider<AddQuestionContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AddQuestionPresenter> addQuestionPresenterProvider;

    private AddQuestionComponentImpl(AppComponent appComponent,
        AddQuestionContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final AddQuestionContract.View viewParam) {
      // These three are assigned first because the model factory captures whatever provider
      // references exist when it is created.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // With DoubleCheck, the model is built on the first get() and then reused for the lifetime
      // of this component.
      this.addQuestionModelProvider = DoubleCheck.provider(AddQuestionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // Each get() returns exactly the view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter depends on the memoized model, the view, and four AppComponent lookups. The
      // raw Provider cast on the model provider is why the method suppresses unchecked and
      // rawtypes warnings.
      this.addQuestionPresenterProvider = DoubleCheck.provider(AddQuestionPresenter_Factory.create((Provider) addQuestionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Delegates so that the private helper can return the activity it filled in.
     */
    @Override
    public void inject(AddQuestionActivity activity) {
      injectAddQuestionActivity(activity);
    }

    private AddQuestionActivity injectAddQuestionActivity(AddQuestionActivity instance) {
      // Because the presenter provider is memoized, repeated injections through one component
      // yield one presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, addQuestionPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to AppComponent on every get() with no caching of its own, and throws
     * NullPointerException if that returns null. The providers below follow the same pattern.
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
     * Read by both the model factory and the presenter factory.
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

    /**
     * Only the model factory uses this and the Gson provider.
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
  }
}
