/*
 * Supplies PaymentActivity with its presenter. The builder takes an AppComponent and the
 * activity's View, and build() wires them into providers for a PaymentModel and a
 * PaymentPresenter. Common services come from AppComponent accessors, which are called only when
 * an adapter's get() is invoked. Both model and presenter are cached per component, so inject
 * always delivers the same presenter from one component. The AppComponent and the View must both
 * be set before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.dd2007.app.wuguanbang2022.mvp.model.PaymentModel;
import com.dd2007.app.wuguanbang2022.mvp.model.PaymentModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PaymentPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PaymentPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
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
public final class DaggerPaymentComponent {
  // Always returns a freshly created builder with no values set.
  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PaymentComponent.Builder {
    private AppComponent appComponent;

    private PaymentContract.View view;

    /**
     * A null argument throws NullPointerException immediately; a later call replaces the stored
     * AppComponent.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The View is null-checked on entry, so build() only verifies that it was provided.
     */
    @Override
    public Builder view(PaymentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if the View or the AppComponent was not provided; the View is
     * checked first.
     */
    @Override
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(view, PaymentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentComponentImpl(appComponent, view);
    }
  }

  private static final class PaymentComponentImpl implements PaymentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<PaymentModel> paymentModelProvider;

    private Provider<PaymentContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<PaymentPresenter> paymentPresenterProvider;

    private PaymentComponentImpl(AppComponent appComponentParam, PaymentContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Factories capture the provider references current at the time they are created. The
     * repository, Gson and Application adapters therefore precede the model provider, and every
     * presenter input precedes the presenter provider.
     */
    private void initialize(final AppComponent appComponentParam,
        final PaymentContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck caches the result, so one PaymentModel at most is created per component, on
      // the first get().
      this.paymentModelProvider = DoubleCheck.provider(PaymentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the builder's View unchanged on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast skips the generic type check when passing the model provider,
      // relying on the class-level suppression; DoubleCheck caches the presenter just as it does
      // the model.
      this.paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create((Provider) paymentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    /**
     * Injection assigns only the base activity's presenter field. The first call creates the
     * presenter, and any later call on this component supplies the same instance.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, paymentPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() calls AppComponent.repositoryManager() afresh; a null return raises
     * NullPointerException.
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

    /**
     * The model and presenter factories share this one Application adapter.
     */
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
