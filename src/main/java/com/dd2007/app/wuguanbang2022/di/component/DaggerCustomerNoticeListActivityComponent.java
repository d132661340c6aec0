/*
 * Builds the object graph that gives the customer notice list activity its presenter. A caller
 * gets a builder, supplies the screen's view and the app-wide AppComponent, then calls build. The
 * component pulls shared services from the AppComponent: repository manager, Gson, Application,
 * error handler, image loader and app manager. It feeds the first three into a model, then feeds
 * the model, the view and the rest into a presenter. inject hands that presenter to the activity.
 * The model and the presenter are each created once per component on first request, not when the
 * component is built.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CustomerNoticeListActivityModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CustomerNoticeListActivityModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerNoticeListActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerNoticeListActivityPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerNoticeListActivity;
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
public final class DaggerCustomerNoticeListActivityComponent {
  public static CustomerNoticeListActivityComponent.Builder builder() {
    // A fresh builder is returned on every call, so each activity instance can get its own
    // component and therefore its own presenter.
    return new Builder();
  }

  private static final class Builder implements CustomerNoticeListActivityComponent.Builder {
    private CustomerNoticeListActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CustomerNoticeListActivityContract.View view) {
      // A null view is rejected at once with a NullPointerException, so the failure shows at the
      // call site rather than later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerNoticeListActivityComponent build() {
      // Both inputs are required: if either setter was never called, build throws an
      // IllegalStateException naming the missing type instead of returning a half-wired component.
      Preconditions.checkBuilderRequirement(view, CustomerNoticeListActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CustomerNoticeListActivityComponentImpl(appComponent, view);
    }
  }

  private static final class CustomerNoticeListActivityComponentImpl implements CustomerNoticeListActivityComponent {
    private Provider<CustomerNoticeListActivityModel> customerNoticeListActivityModelProvider;

    private Provider<CustomerNoticeListActivityContract.View> viewProvider;

    private Provider<CustomerNoticeListActivityPresenter> customerNoticeListActivityPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CustomerNoticeListActivityComponentImpl(AppComponent appComponentParam,
        CustomerNoticeListActivityContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CustomerNoticeListActivityContract.View viewParam) {
      // Order matters here. The repository, Gson and Application providers must exist before the
      // model factory takes them, and the model, view and remaining providers before the presenter
      // factory. Moving a line below its first use would pass a null provider into a factory.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes: the first get builds the model from the three providers, and every
      // later get on this component returns that same model.
      this.customerNoticeListActivityModelProvider = DoubleCheck.provider(CustomerNoticeListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Every get on this provider returns the exact view object given to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // These providers are not cached here: each get calls the AppComponent method again, so
      // whether the same instance comes back is up to the AppComponent.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed as a raw Provider, which the class-level unchecked and
      // rawtypes suppression covers. Through DoubleCheck, the presenter, and with it the model, is
      // built lazily on the first inject and then reused.
      this.customerNoticeListActivityPresenterProvider = DoubleCheck.provider(CustomerNoticeListActivityPresenter_Factory.create((Provider) customerNoticeListActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CustomerNoticeListActivity customerNoticeListActivityParam) {
      injectCustomerNoticeListActivity(customerNoticeListActivityParam);
    }

    private CustomerNoticeListActivity injectCustomerNoticeListActivity(
        CustomerNoticeListActivity instance) {
      // This sets the activity's presenter field through the base-activity injector. A second
      // activity injected by the same component would receive the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, customerNoticeListActivityPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // checkNotNullFromComponent throws a NullPointerException if the AppComponent hands back
        // null, so a missing app-wide binding fails where it is first used.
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
