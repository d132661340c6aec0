/*
 * Injects one presenter type into three activities: AccountLogoutActivity,
 * CancellationAccountActivity and CancellationAccountXieYiActivity. The builder takes a view and
 * the AppComponent, and build() refuses to proceed unless both were given. initialize then links
 * AppComponent-backed providers into a cached model and, on top of it, a cached presenter. Each
 * inject overload delegates to a private method that sets the activity's mPresenter. Because the
 * presenter provider memoizes, every activity injected through the same component instance shares
 * one presenter. That presenter is tied to the single view passed to the builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountLogoutModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountLogoutModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountLogoutPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountLogoutPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.AccountLogoutActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.CancellationAccountActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.CancellationAccountXieYiActivity;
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
public final class DaggerAccountLogoutComponent {
  // Each call starts a separate builder, and so a separate graph with its own cached presenter.
  public static AccountLogoutComponent.Builder builder() {
    return new Builder();
  }

  // Setters chain by returning this; setting the same input twice keeps the second value, and
  // build() reads whatever was stored last.
  private static final class Builder implements AccountLogoutComponent.Builder {
    private AccountLogoutContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(AccountLogoutContract.View view) {
      // A null argument fails here with NullPointerException instead of surfacing later inside
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountLogoutComponent build() {
      // A skipped setter makes build() throw IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(view, AccountLogoutContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountLogoutComponentImpl(appComponent, view);
    }
  }

  // Providers are assigned once in initialize and then only read by the inject methods, so all
  // three activities draw from the same set.
  private static final class AccountLogoutComponentImpl implements AccountLogoutComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AccountLogoutModel> accountLogoutModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AccountLogoutContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AccountLogoutPresenter> accountLogoutPresenterProvider;

    private AccountLogoutComponentImpl(AppComponent appComponent,
        AccountLogoutContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final AccountLogoutContract.View viewParam) {
      // The model factory keeps the provider references it receives, so these three must be
      // assigned before it; any field still null at that point would be captured as null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // The model is built lazily and at most once per component, on the first presenter request.
      this.accountLogoutModelProvider = DoubleCheck.provider(AccountLogoutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the builder's view, so whichever of the three activities is injected, its
      // presenter is wired to that one view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast lets the model provider pass the factory's parameter type unchecked. This
      // line must stay last because it reads the model and view providers and four
      // AppComponent-backed providers.
      this.accountLogoutPresenterProvider = DoubleCheck.provider(AccountLogoutPresenter_Factory.create((Provider) accountLogoutModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Three overloads, one per activity type; Java picks the overload from the argument's static
     * type.
     */
    @Override
    public void inject(AccountLogoutActivity activity) {
      injectAccountLogoutActivity(activity);
    }

    @Override
    public void inject(CancellationAccountActivity activity) {
      injectCancellationAccountActivity(activity);
    }

    @Override
    public void inject(CancellationAccountXieYiActivity activity) {
      injectCancellationAccountXieYiActivity(activity);
    }

    /**
     * For example, injecting AccountLogoutActivity and then CancellationAccountActivity through
     * one component gives both the same presenter object, because the second get() returns the
     * cached one.
     */
    private AccountLogoutActivity injectAccountLogoutActivity(AccountLogoutActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountLogoutPresenterProvider.get());
      return instance;
    }

    private CancellationAccountActivity injectCancellationAccountActivity(
        CancellationAccountActivity instance) {
      // Same presenter provider as the other two injectors, so no separate presenter exists for
      // this screen.
      BaseActivity_MembersInjector.injectMPresenter(instance, accountLogoutPresenterProvider.get());
      return instance;
    }

    private CancellationAccountXieYiActivity injectCancellationAccountXieYiActivity(
        CancellationAccountXieYiActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountLogoutPresenterProvider.get());
      return instance;
    }

    /**
     * These adapters read the AppComponent afresh on each get(); whether the returned object is
     * shared is decided by the AppComponent, not here.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent becomes a NullPointerException at this point rather than a
        // null dependency inside the model.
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
