/*
 * Builds the object graph that supplies LoginActivity with its presenter. Callers obtain a Builder
 * from builder(), set the login view and the app-wide AppComponent, then call build(), which makes
 * initialize wire the providers once. App-level services come from the AppComponent through thin
 * adapter providers. The login model and presenter are each created on first use and then reused
 * for the life of the component, and inject() writes that presenter into the activity's base-class
 * field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.LoginContract;
import com.dd2007.app.wuguanbang2022.mvp.model.LoginModel;
import com.dd2007.app.wuguanbang2022.mvp.model.LoginModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.LoginPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.LoginPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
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

public final class DaggerLoginComponent {
  /**
   * A new Builder per call, so each built component owns separate model and presenter instances.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(LoginContract.View view) {
      // Fails fast with NullPointerException when the view is null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // build() refuses to continue if either setter was never called; for example
      // builder().appComponent(c).build() throws here because no view was set.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields hold the providers wired by initialize and are not reassigned later; inject() reads
   * only the presenter provider.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginComponentImpl(AppComponent appComponentParam, LoginContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final LoginContract.View viewParam) {
      // Each adapter calls its AppComponent accessor anew on every get() and keeps no copy.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Placed after the three providers it takes, because the factory stores the references it is
      // given. DoubleCheck makes the first get() build the login model and later calls reuse it.
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view already checked in the Builder as a provider whose get() returns that same
      // object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw (Provider) cast drops the model provider's type argument so the factory accepts
      // it. The presenter also reuses applicationProvider, and DoubleCheck allows one presenter
      // per component.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Stores the presenter through the base activity's members injector; calling inject on two
     * activities with one component hands both the same presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Wraps AppComponent.repositoryManager(); checkNotNullFromComponent throws
     * NullPointerException if the AppComponent returns null, and the adapters below apply the same
     * check to their accessors.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        IRepositoryManager provided = appComponent.repositoryManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        Gson provided = appComponent.gson();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        Application provided = appComponent.application();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        RxErrorHandler provided = appComponent.rxErrorHandler();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        ImageLoader provided = appComponent.imageLoader();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        AppManager provided = appComponent.appManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
