/*
 * Wires the objects behind the password recovery screen. A builder collects the screen's view and
 * the app-wide AppComponent, and build connects them into providers. A model built from
 * AppComponent's repository manager, Gson and Application feeds a presenter, which also receives
 * the view, the error handler, the image loader and the app manager. Both objects are created only
 * when first requested, then cached per component instance, so inject gives the activity one
 * shared presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ForgetPasswordModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ForgetPasswordModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ForgetPasswordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.ForgetPasswordActivity;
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
 * <pre>
 *     desc   : 找回密码
 * </pre>
 */
public final class DaggerForgetPasswordComponent {
  /**
   * Each call starts an empty builder; both setters must run before build succeeds.
   */
  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ForgetPasswordComponent.Builder {
    private ForgetPasswordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ForgetPasswordContract.View view) {
      // A null view throws a NullPointerException here, before build is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused the same way; a later call overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      // Checks view before AppComponent, so when both are absent the IllegalStateException names
      // the view type.
      Preconditions.checkBuilderRequirement(view, ForgetPasswordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ForgetPasswordComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields are assigned once by initialize and read afterwards by the inject path.
   */
  private static final class ForgetPasswordComponentImpl implements ForgetPasswordComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

    private Provider<ForgetPasswordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

    private ForgetPasswordComponentImpl(AppComponent appComponent,
        ForgetPasswordContract.View viewParam) {

      // Connects providers eagerly but instantiates no model or presenter; that waits for the
      // first get.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final ForgetPasswordContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // The model factory reads the three providers assigned just above, so they must be set
      // first; DoubleCheck makes the model a lazy, thread-safe single instance for this component.
      this.forgetPasswordModelProvider =
          DoubleCheck.provider(
              ForgetPasswordModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Every get on this provider returns the exact view given to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // Uncached: every get on these three calls through to AppComponent.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Placed after the model provider because it takes it as input; the raw cast skips a generic
      // type mismatch and relies on the suppressed unchecked warnings.
      this.forgetPasswordPresenterProvider =
          DoubleCheck.provider(
              ForgetPasswordPresenter_Factory.create(
                  (Provider) forgetPasswordModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      // The object returned by the private injector is ignored.
      injectForgetPasswordActivity(activity);
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(
        ForgetPasswordActivity instance) {
      // The first inject makes get build the presenter and, through it, the model; a repeat inject
      // on the same component reuses both, so two calls share one presenter.
      BaseActivity_MembersInjector.injectMPresenter(
          instance, forgetPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Turns an AppComponent accessor into a Provider for the model factory.
     */
    private static final class RepositoryManagerProvider
        implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // checkNotNullFromComponent throws NullPointerException when AppComponent yields null.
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
        // Asked for on each get, but used once in practice because the model is cached.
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
        // Shared between the model and the presenter factories.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class RxErrorHandlerProvider
        implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Only the presenter factory consumes this error handler.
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
        // Final AppComponent adapter; null from appManager throws instead of reaching the
        // presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
