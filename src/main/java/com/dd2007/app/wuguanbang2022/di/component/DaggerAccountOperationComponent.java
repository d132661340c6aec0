/*
 * Wires AccountOperationActivity to its presenter. The builder collects the activity's view and
 * the AppComponent, and build() rejects a missing input before any wiring happens. It then creates
 * a component whose initialize step adapts AppComponent methods into providers and combines them
 * into a memoized model and a memoized presenter. The single inject method hands that presenter to
 * the activity's mPresenter field. Construction of model and presenter is deferred until that
 * first injection and is not repeated for the same component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountOperationModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountOperationModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountOperationPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountOperationPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountOperationActivity;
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
public final class DaggerAccountOperationComponent {
  // Every call returns an independent builder; graphs from different builders share nothing except
  // what the AppComponent itself shares.
  public static AccountOperationComponent.Builder builder() {
    return new Builder();
  }

  // Stores the two required inputs; each setter returns this for chaining, and repeated calls
  // overwrite the earlier value.
  private static final class Builder implements AccountOperationComponent.Builder {
    private AccountOperationContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(AccountOperationContract.View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountOperationComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, so the component is
      // never created with a null input.
      Preconditions.checkBuilderRequirement(view, AccountOperationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountOperationComponentImpl(appComponent, view);
    }
  }

  // Holds one provider per dependency, assigned once in initialize; only the model and presenter
  // providers cache their result.
  private static final class AccountOperationComponentImpl implements AccountOperationComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AccountOperationModel> accountOperationModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AccountOperationContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AccountOperationPresenter> accountOperationPresenterProvider;

    private AccountOperationComponentImpl(AppComponent appComponent,
        AccountOperationContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final AccountOperationContract.View viewParam) {
      // Created before the model provider, whose factory keeps these references; assigning them
      // later would leave it holding nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Memoized: the first get() builds the model, and every later get() on this component
      // returns that same instance.
      this.accountOperationModelProvider = DoubleCheck.provider(AccountOperationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the builder's view unchanged on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast lets the model provider pass the factory's parameter check
      // unchecked. This must follow every provider it reads, and its DoubleCheck wrapper keeps one
      // presenter per component.
      this.accountOperationPresenterProvider = DoubleCheck.provider(AccountOperationPresenter_Factory.create((Provider) accountOperationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AccountOperationActivity activity) {
      // Delegates to the private injector; the returned instance is not used here.
      injectAccountOperationActivity(activity);
    }

    private AccountOperationActivity injectAccountOperationActivity(
        AccountOperationActivity instance) {
      // The first get() builds model and presenter by calling the AppComponent-backed providers;
      // injecting again through this component reuses the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, accountOperationPresenterProvider.get());
      return instance;
    }

    /**
     * Adapter that re-queries the AppComponent on each get() and caches nothing itself.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Converts a null from the AppComponent into a NullPointerException here rather than
        // leaving a null dependency in the model.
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
