/*
 * Connects a CheckActivity to a CheckPresenter backed by a CheckModel, using services taken from
 * the shared AppComponent. The sequence is builder(), then view() and appComponent(), then
 * build(), then inject(activity). When the component is built, initialize() wraps each
 * AppComponent accessor in a small Provider and passes them into the model and presenter
 * factories. The model and the presenter are held as single instances per component and created
 * lazily. inject() then assigns the presenter to the activity's mPresenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CheckModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CheckModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckActivity;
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

public final class DaggerCheckComponent {
  /**
   * Returns a new Builder each time; components built from separate builders keep separate
   * presenters and models.
   */
  public static CheckComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CheckComponent.Builder {
    private CheckContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckContract.View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckComponent build() {
      // Both inputs are mandatory; a missing one makes build() throw IllegalStateException that
      // names its type.
      Preconditions.checkBuilderRequirement(view, CheckContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() creates a new component, even from the same Builder, so repeated builds give
      // fresh singletons.
      return new CheckComponentImpl(appComponent, view);
    }
  }

  private static final class CheckComponentImpl implements CheckComponent {
    private Provider<CheckModel> checkModelProvider;

    private Provider<CheckContract.View> viewProvider;

    /**
     * Memoized through DoubleCheck, so one CheckPresenter exists per component no matter how many
     * times get() is called.
     */
    private Provider<CheckPresenter> checkPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CheckComponentImpl(AppComponent appComponentParam, CheckContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final CheckContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The first get() on this provider builds one CheckModel; later calls reuse it, so the
      // AppComponent's repository manager, Gson and Application are fetched only once for it.
      this.checkModelProvider = DoubleCheck.provider(CheckModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned last because it depends on the model, view and the three app-level providers
      // above.
      this.checkPresenterProvider = DoubleCheck.provider(CheckPresenter_Factory.create((Provider) checkModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CheckActivity activity) {
      injectCheckActivity(activity);
    }

    private CheckActivity injectCheckActivity(CheckActivity instance) {
      // The presenter is built at the first inject(), not in build(). Injecting a second activity
      // through the same component hands it the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, checkPresenterProvider.get());
      return instance;
    }

    /**
     * Wraps AppComponent.repositoryManager(); the AppComponent is called again on each get()
     * because nothing is cached here.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent becomes a NullPointerException at this point instead of a
        // null dependency in the model.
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
        // Shared by the model and presenter factories alike.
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
        // Queried each time the presenter factory asks, with the lookup failing fast on null.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
