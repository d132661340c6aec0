/*
 * Builds the object graph for the account-splitting screens, so that any of six activities can
 * receive an AccountSplittingHomePresenter. A caller gets a Builder from builder(), supplies the
 * app-wide AppComponent and the screen's view, and calls build(). build() creates a component
 * whose initialize() chains providers in this order: repository manager, then model, then view,
 * then presenter. Each inject call hands the activity the presenter held by that component. The
 * model and the presenter are created lazily, at most once per component, so every activity
 * injected through one component shares one presenter and the single view given to the builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountSplittingHomeModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AccountSplittingHomeModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingHomeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.FzCollectionRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.FzTransactionRecordsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.WithdrawDepositResultActivity;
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
public final class DaggerAccountSplittingHomeComponent {
  // Returns a new Builder on each call, so separate graphs need separate builder chains; nothing
  // is shared between components built this way.
  public static AccountSplittingHomeComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(); both start null, and build() refuses to proceed
  // while either is still unset.
  private static final class Builder implements
      AccountSplittingHomeComponent.Builder {
    private AppComponent appComponent;

    private AccountSplittingHomeContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails here at once with a NullPointerException, rather than later inside
      // build(); the same builder is returned so the calls can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AccountSplittingHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountSplittingHomeComponent build() {
      // The view is checked before the AppComponent, so if both are missing the
      // IllegalStateException names the view type; the builder itself is never reset, so build()
      // may run more than once, each time producing an independent component.
      Preconditions.checkBuilderRequirement(view, AccountSplittingHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountSplittingHomeComponentImpl(appComponent, view);
    }
  }

  // Fields stay non-final because they are assigned in initialize() rather than in the
  // constructor; after construction they are not reassigned.
  private static final class AccountSplittingHomeComponentImpl implements AccountSplittingHomeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AccountSplittingHomeModel> accountSplittingHomeModelProvider;

    private Provider<AccountSplittingHomeContract.View> viewProvider;

    private Provider<AccountSplittingHomePresenter> accountSplittingHomePresenterProvider;

    private AccountSplittingHomeComponentImpl(AppComponent appComponentParam,
        AccountSplittingHomeContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters: repositoryManagerProvider must be assigned before the model factory reads it,
     * and viewProvider before the presenter factory reads it, otherwise null providers would be
     * captured.
     */
    private void initialize(final AppComponent appComponentParam,
        final AccountSplittingHomeContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // DoubleCheck memoises the first model built from the repository manager, Gson and
      // Application, so later get() calls on this component return that same model.
      this.accountSplittingHomeModelProvider = DoubleCheck.provider(AccountSplittingHomeModel_Factory.create(repositoryManagerProvider, new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // Wraps the builder's view so that every get() yields that exact object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw Provider cast passes the model provider to a parameter of a different generic
      // type, which is why the class suppresses unchecked and rawtypes warnings; DoubleCheck again
      // keeps one presenter per component, and a fresh ApplicationProvider here is harmless
      // because it only delegates to the AppComponent.
      this.accountSplittingHomePresenterProvider = DoubleCheck.provider(AccountSplittingHomePresenter_Factory.create((Provider) accountSplittingHomeModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(AccountSplittingHomeActivity activity) {
      injectAccountSplittingHomeActivity(activity);
    }

    @Override
    public void inject(AccountSplittingRecordActivity activity) {
      injectAccountSplittingRecordActivity(activity);
    }

    @Override
    public void inject(AccountSplittingDetailsActivity activity) {
      injectAccountSplittingDetailsActivity(activity);
    }

    @Override
    public void inject(WithdrawDepositResultActivity activity) {
      injectWithdrawDepositResultActivity(activity);
    }

    @Override
    public void inject(FzCollectionRecordActivity activity) {
      injectFzCollectionRecordActivity(activity);
    }

    @Override
    public void inject(FzTransactionRecordsActivity activity) {
      injectFzTransactionRecordsActivity(activity);
    }

    /**
     * All six inject helpers behave the same way: the first one called triggers creation of the
     * model and the presenter, and later ones reuse them. For example, injecting the home activity
     * and then the record activity through one component gives both the identical presenter bound
     * to the one view.
     */
    private AccountSplittingHomeActivity injectAccountSplittingHomeActivity(
        AccountSplittingHomeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    private AccountSplittingRecordActivity injectAccountSplittingRecordActivity(
        AccountSplittingRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    private AccountSplittingDetailsActivity injectAccountSplittingDetailsActivity(
        AccountSplittingDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    private WithdrawDepositResultActivity injectWithdrawDepositResultActivity(
        WithdrawDepositResultActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    private FzCollectionRecordActivity injectFzCollectionRecordActivity(
        FzCollectionRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    private FzTransactionRecordsActivity injectFzTransactionRecordsActivity(
        FzTransactionRecordsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountSplittingHomePresenterProvider.get());
      return instance;
    }

    /**
     * Each of these small adapters keeps only the AppComponent and asks it again on every get();
     * any caching comes from the DoubleCheck wrappers, not from here.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws a NullPointerException if the AppComponent returns null, so a missing app-level
        // dependency fails at the point the model or presenter is first built.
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
        // Two ApplicationProvider instances exist, one for the model and one for the presenter,
        // but both return whatever the same AppComponent reports.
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
