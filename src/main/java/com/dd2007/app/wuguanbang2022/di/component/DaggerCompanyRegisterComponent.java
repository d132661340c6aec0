/*
 * Assembles the Dagger dependency graph for company registration and injects the registration
 * activity's presenter. The builder gathers the view and the application-wide AppComponent, and
 * build() validates both and creates a component that wires its providers in initialize(). Shared
 * services are read from AppComponent by adapter classes each time they are requested. The model
 * and presenter are memoized, so repeated inject() calls on one component reuse a single presenter
 * built on a single model.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CompanyRegisterModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CompanyRegisterModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompanyRegisterPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompanyRegisterPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.CompanyRegisterActivity;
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

public final class DaggerCompanyRegisterComponent {
  /**
   * A fresh builder. Supply the view and the AppComponent, then call build().
   */
  public static CompanyRegisterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the view and AppComponent until build(); either is null only while its setter has not
   * run.
   */
  private static final class Builder implements CompanyRegisterComponent.Builder {
    private CompanyRegisterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CompanyRegisterContract.View view) {
      // Null is rejected here with a NullPointerException instead of being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CompanyRegisterComponent build() {
      // Fails with IllegalStateException when a required input was never set. For example, calling
      // build() with only appComponent(...) set reports the missing view type.
      Preconditions.checkBuilderRequirement(view, CompanyRegisterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CompanyRegisterComponentImpl(appComponent, view);
    }
  }

  /**
   * All provider fields are filled in by initialize() during construction and never reassigned.
   */
  private static final class CompanyRegisterComponentImpl implements CompanyRegisterComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CompanyRegisterModel> companyRegisterModelProvider;

    private Provider<CompanyRegisterContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CompanyRegisterPresenter> companyRegisterPresenterProvider;

    private CompanyRegisterComponentImpl(
        AppComponent appComponentParam, CompanyRegisterContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(
        final AppComponent appComponentParam, final CompanyRegisterContract.View viewParam) {
      // These three providers are assigned first because the model factory below captures them at
      // creation. Reordering would hand the factory null references.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized: one model per component, created on the first request from the repository
      // manager, Gson and Application providers.
      this.companyRegisterModelProvider =
          DoubleCheck.provider(
              CompanyRegisterModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // The builder's view becomes a constant provider that returns that same object every time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Memoized: the presenter and its model are built on the first inject(), and every later
      // get() returns the same presenter.
      this.companyRegisterPresenterProvider =
          DoubleCheck.provider(
              CompanyRegisterPresenter_Factory.create(
                  (Provider) companyRegisterModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(CompanyRegisterActivity activity) {
      injectCompanyRegisterActivity(activity);
    }

    private CompanyRegisterActivity injectCompanyRegisterActivity(CompanyRegisterActivity instance) {
      // Puts the presenter into the activity's presenter field. A second inject() through this
      // component reuses that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, companyRegisterPresenterProvider.get());
      return instance;
    }

    /**
     * Like the other adapters below, this one re-reads AppComponent on each get() and throws
     * NullPointerException if AppComponent returns null.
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
