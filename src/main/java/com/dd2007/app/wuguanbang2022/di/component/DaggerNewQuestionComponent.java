/*
 * Wires a presenter for the new-question screen into NewQuestionActivity, building a small object
 * graph on top of an application-wide AppComponent. A caller gets a builder, supplies the
 * activity's view and the AppComponent, calls build(), and then calls inject(activity) on the
 * result. Building creates providers only. Each adapter provider asks the AppComponent for its
 * object whenever get() runs, while the model and presenter are each created once, on first
 * request, and reused for the life of this component. The activity receives the presenter through
 * its base class's presenter field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.NewQuestionModel;
import com.dd2007.app.wuguanbang2022.mvp.model.NewQuestionModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NewQuestionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NewQuestionPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.NewQuestionActivity;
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
 * Exposes only the static builder(); all graph state lives in the component instance that build()
 * returns.
 */
public final class DaggerNewQuestionComponent {
  /**
   * Each call returns a fresh, empty builder, so separate activities can get independent
   * components with their own presenter.
   */
  public static NewQuestionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in either order, and a later call replaces an earlier value; nothing is
   * checked for completeness until build().
   */
  private static final class Builder implements NewQuestionComponent.Builder {
    private AppComponent appComponent;

    private NewQuestionContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(NewQuestionContract.View view) {
      // A null view fails here with NullPointerException, at the call site, rather than later
      // during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewQuestionComponent build() {
      // Both inputs are required. If view() or appComponent() was never called, build() throws
      // IllegalStateException naming the missing type, e.g. NewQuestionContract.View when only
      // appComponent() was set.
      Preconditions.checkBuilderRequirement(view, NewQuestionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewQuestionComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency; the fields are written once in initialize() and only read
   * afterwards.
   */
  private static final class NewQuestionComponentImpl implements NewQuestionComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<NewQuestionModel> newQuestionModelProvider;

    private Provider<NewQuestionContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<NewQuestionPresenter> newQuestionPresenterProvider;

    private NewQuestionComponentImpl(AppComponent appComponentParam, NewQuestionContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponentParam, final NewQuestionContract.View viewParam) {
      // Order matters here: each factory captures the provider objects passed to it when it is
      // created. The repository, Gson and application providers must be assigned before the model
      // factory is built, and the model, view and remaining providers before the presenter
      // factory. A field assigned later would reach its factory as null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory, so the first get() builds one NewQuestionModel from the
      // repository manager, Gson and application, and every later get() returns that same
      // instance.
      this.newQuestionModelProvider = DoubleCheck.provider(NewQuestionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view given to the builder so it can be passed where a provider is expected;
      // every get() returns that one view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast, covered by the SuppressWarnings above, lets the model provider be
      // handed to the presenter factory without its generic type matching. The presenter is
      // memoized like the model, so all get() calls share it.
      this.newQuestionPresenterProvider = DoubleCheck.provider(NewQuestionPresenter_Factory.create((Provider) newQuestionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(NewQuestionActivity activity) {
      injectNewQuestionActivity(activity);
    }

    private NewQuestionActivity injectNewQuestionActivity(NewQuestionActivity instance) {
      // Because the presenter provider is memoized, injecting a second activity through the same
      // component hands it the same presenter, which is still bound to the first view.
      BaseActivity_MembersInjector.injectMPresenter(instance, newQuestionPresenterProvider.get());
      return instance;
    }

    /**
     * Looks up the repository manager on every get() rather than caching it; the sibling providers
     * below follow the same pattern for their AppComponent objects.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If the AppComponent returns null, this throws NullPointerException instead of passing
        // null into a factory.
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

    /**
     * Used only by the presenter factory; the model factory takes just the repository manager,
     * Gson and application.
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
