/*
 * Equips OneCardActivity with a presenter, taking shared objects such as the repository manager,
 * Gson and application from an application-wide AppComponent. Callers build through builder(), set
 * both the activity's view and the AppComponent, call build(), and then call inject(activity).
 * Small adapter providers fetch from the AppComponent on each request. The model and presenter
 * providers wrap their factories so that each object is made once per component and then reused,
 * with the model handed into the presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.OneCardModel;
import com.dd2007.app.wuguanbang2022.mvp.model.OneCardModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.OneCardPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.OneCardPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.OneCardActivity;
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
 * Stateless holder whose only public member is builder(); everything else is created by build().
 */
public final class DaggerOneCardComponent {
  /**
   * A fresh builder per call keeps components, and therefore their model and presenter instances,
   * independent of one another.
   */
  public static OneCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Accepts its two inputs in any order and keeps the latest value of each; completeness is
   * verified only in build().
   */
  private static final class Builder implements OneCardComponent.Builder {
    private AppComponent appComponent;

    private OneCardContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(OneCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately with NullPointerException, so the failure points at the caller
      // instead of surfacing during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneCardComponent build() {
      // If either input is missing, build() throws IllegalStateException naming that type. The
      // view is checked first, so with both missing the message names OneCardContract.View.
      Preconditions.checkBuilderRequirement(view, OneCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneCardComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields are filled once by initialize() and never reassigned, so inject() can rely on all of
   * them being set.
   */
  private static final class OneCardComponentImpl implements OneCardComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OneCardModel> oneCardModelProvider;

    private Provider<OneCardContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<OneCardPresenter> oneCardPresenterProvider;

    private OneCardComponentImpl(AppComponent appComponentParam, OneCardContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponentParam, final OneCardContract.View viewParam) {
      // Order is significant: factories hold on to the provider objects given at creation. The
      // application provider has to be set before the model factory, and every presenter input
      // before the presenter factory, or that factory would capture null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Because of DoubleCheck, the OneCardModel is built lazily on the first get() from the
      // repository manager, Gson and application, and that one instance is returned afterwards.
      this.oneCardModelProvider = DoubleCheck.provider(OneCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the view passed to the builder into a provider that always yields that same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast, with the warnings suppressed above, lets the model provider be
      // passed to the presenter factory without the generic types lining up. The presenter is
      // memoized, so all requests share one instance.
      this.oneCardPresenterProvider = DoubleCheck.provider(OneCardPresenter_Factory.create((Provider) oneCardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OneCardActivity activity) {
      injectOneCardActivity(activity);
    }

    private OneCardActivity injectOneCardActivity(OneCardActivity instance) {
      // Injecting creates the presenter on first use. Injecting another activity with this
      // component reuses the presenter already tied to the original view.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneCardPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() asks the AppComponent again instead of keeping the result; the remaining adapter
     * classes share this pattern.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Converts a null result from the AppComponent into NullPointerException rather than
        // letting it flow into the model factory.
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
     * Only the presenter factory consumes this provider; the model needs just the repository
     * manager, Gson and application.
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
