/*
 * Builds the dependency graph behind CardManagerActivity. The builder takes the activity's view
 * and the shared AppComponent, and build() verifies that both were supplied before creating the
 * component. The component builds a model from AppComponent's repository manager, Gson and
 * Application. It then builds a presenter from that model, the view and further shared services.
 * Both are created lazily and reused, and inject() places the presenter into the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManagerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CardManagerModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CardManagerModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagerPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagerPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.CardManagerActivity;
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
public final class DaggerCardManagerComponent {
  // Each call yields a separate builder with no state shared between builders.
  public static CardManagerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CardManagerComponent.Builder {
    private CardManagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CardManagerContract.View view) {
      // Null is rejected at once with a NullPointerException, rather than surfacing when the
      // presenter is first built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardManagerComponent build() {
      // Throws IllegalStateException if view() or appComponent() was skipped.
      Preconditions.checkBuilderRequirement(view, CardManagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CardManagerComponentImpl(appComponent, view);
    }
  }

  private static final class CardManagerComponentImpl implements CardManagerComponent {
    /**
     * Holding providers defers every AppComponent lookup until the model or presenter is first
     * built.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CardManagerModel> cardManagerModelProvider;

    private Provider<CardManagerContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CardManagerPresenter> cardManagerPresenterProvider;

    private CardManagerComponentImpl(AppComponent appComponentParam,
        CardManagerContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CardManagerContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // This must follow the three assignments above: the factory stores the provider references
      // it receives now, so creating it earlier would store nulls. DoubleCheck builds the model on
      // the first get() and returns that same instance afterwards.
      this.cardManagerModelProvider = DoubleCheck.provider(CardManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Every get() on this provider returns the one view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // This is last because it consumes the model provider and all other providers above. The raw
      // Provider cast passes the model provider despite a generic mismatch, and the class-level
      // suppression covers it. The presenter is memoized, so it is created once per component.
      this.cardManagerPresenterProvider = DoubleCheck.provider(CardManagerPresenter_Factory.create((Provider) cardManagerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CardManagerActivity activity) {
      injectCardManagerActivity(activity);
    }

    private CardManagerActivity injectCardManagerActivity(CardManagerActivity instance) {
      // The presenter is built at this get(), not during initialize(), so AppComponent services
      // are first read here.
      BaseActivity_MembersInjector.injectMPresenter(instance, cardManagerPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Each call goes back to AppComponent with no caching, and a null return raises
        // NullPointerException instead of being injected.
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
        // Like the wrappers above, this fetches the AppManager from AppComponent on every call and
        // refuses null.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
