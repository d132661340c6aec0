/*
 * Builds the dependency graph for the cleaning-success screen with Dagger and hands the screen's
 * activity its presenter. A builder collects the view and the application-wide AppComponent, then
 * build() creates a component whose initialize() wires every provider once. Application services
 * (repository manager, Gson, Application, error handler, image loader, app manager) are fetched
 * from AppComponent on demand through small adapter classes. The model and presenter providers are
 * memoized, so one component instance yields one model and one presenter. Both builder setters
 * must be called before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningSuccessModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningSuccessModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningSuccessPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningSuccessPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningSuccessActivity;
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

public final class DaggerCleaningSuccessComponent {
  /**
   * Callers chain view(...) and appComponent(...) in either order and then call build(); each
   * setter returns the same builder.
   */
  public static CleaningSuccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Each field stays null until its setter runs, and
   * build() checks for that.
   */
  private static final class Builder implements CleaningSuccessComponent.Builder {
    private CleaningSuccessContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CleaningSuccessContract.View view) {
      // A null view is rejected at once with a NullPointerException, so the error surfaces at this
      // call rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CleaningSuccessComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type. For example, builder().view(v).build() fails on AppComponent.
      Preconditions.checkBuilderRequirement(view, CleaningSuccessContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleaningSuccessComponentImpl(appComponent, view);
    }
  }

  /**
   * Keeps one provider per dependency. The fields are set once in initialize() and only read
   * afterwards.
   */
  private static final class CleaningSuccessComponentImpl implements CleaningSuccessComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CleaningSuccessModel> cleaningSuccessModelProvider;

    private Provider<CleaningSuccessContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CleaningSuccessPresenter> cleaningSuccessPresenterProvider;

    private CleaningSuccessComponentImpl(
        AppComponent appComponentParam, CleaningSuccessContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(
        final AppComponent appComponentParam, final CleaningSuccessContract.View viewParam) {
      // Order matters here. Each factory below captures the provider references passed to it when
      // it is created, so the AppComponent-backed providers must be assigned before the model and
      // presenter factories that use them.
      this.repositoryManagerProvider =
          new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory. The first get() builds the model from the three
      // providers, and later calls return that same instance.
      this.cleaningSuccessModelProvider =
          DoubleCheck.provider(
              CleaningSuccessModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the already-built view so it can be supplied like any other dependency. Every get()
      // returns this same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is memoized too, so it and the model it receives are created once per
      // component, on the first inject().
      this.cleaningSuccessPresenterProvider =
          DoubleCheck.provider(
              CleaningSuccessPresenter_Factory.create(
                  (Provider) cleaningSuccessModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(CleaningSuccessActivity activity) {
      injectCleaningSuccessActivity(activity);
    }

    private CleaningSuccessActivity injectCleaningSuccessActivity(
        CleaningSuccessActivity instance) {
      // Stores the presenter in the activity's presenter field. Injecting twice through the same
      // component gives the same presenter both times.
      BaseActivity_MembersInjector.injectMPresenter(instance, cleaningSuccessPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter like this one forwards get() to the matching AppComponent method on every call
     * and keeps no copy of its own. A null result from that method throws NullPointerException.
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
