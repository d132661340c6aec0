/*
 * Connects a CustomerContactListActivity to a presenter built from its view and from objects held
 * by an AppComponent. Callers chain builder(), appComponent(...), view(...) and build(), then pass
 * the activity to inject. initialize links providers in dependency order. Shared objects are read
 * through adapters over the AppComponent, and the model feeds the presenter through the
 * presenter's factory. The model and presenter are memoized, so each component hands out one of
 * each.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CustomerContactListActivityModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CustomerContactListActivityModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerContactListActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerContactListActivityPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerContactListActivity;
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

public final class DaggerCustomerContactListActivityComponent {
  /**
   * Returns an empty Builder each time; components from separate builds do not share a model or
   * presenter.
   */
  public static CustomerContactListActivityComponent.Builder builder() {
    return new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.Builder();
  }

  /**
   * Both inputs are required. Null in a setter raises NullPointerException at once, and an unset
   * input raises IllegalStateException from build(), view first, then AppComponent.
   */
  private static final class Builder implements CustomerContactListActivityComponent.Builder {
    private AppComponent appComponent;

    private CustomerContactListActivityContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CustomerContactListActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CustomerContactListActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, CustomerContactListActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The component's constructor links all providers at once, so inject can be called
      // immediately after build() returns.
      return new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl(appComponent, view);
    }
  }

  /**
   * Each field is written once during initialize. After that, the model and presenter providers
   * are the only ones holding state, namely their cached instance.
   */
  private static final class CustomerContactListActivityComponentImpl implements CustomerContactListActivityComponent {
    private Provider<CustomerContactListActivityModel> customerContactListActivityModelProvider;

    private Provider<CustomerContactListActivityContract.View> viewProvider;

    private Provider<CustomerContactListActivityPresenter> customerContactListActivityPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CustomerContactListActivityComponentImpl(AppComponent appComponent,
        CustomerContactListActivityContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final CustomerContactListActivityContract.View viewParam) {
      // These adapters must exist before the model factory is created, since the factory keeps the
      // provider references it receives.
      this.repositoryManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.RepositoryManagerProvider(appComponent);
      this.gsonProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.GsonProvider(appComponent);
      this.applicationProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.ApplicationProvider(appComponent);
      // DoubleCheck turns the factory into a lazy singleton for this component: the model is made
      // on first demand and reused afterwards.
      this.customerContactListActivityModelProvider = DoubleCheck.provider(CustomerContactListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the exact view given to the Builder on every request.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.ImageLoaderProvider(appComponent);
      this.appManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent.CustomerContactListActivityComponentImpl.AppManagerProvider(appComponent);
      // The presenter factory needs the model, view, error handler, Application, image loader and
      // app manager providers, all assigned above. The raw cast lets the model provider pass
      // without its type argument, under the SuppressWarnings annotation. Memoization means every
      // inject on this component receives the same presenter.
      this.customerContactListActivityPresenterProvider = DoubleCheck.provider(CustomerContactListActivityPresenter_Factory.create((Provider) customerContactListActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CustomerContactListActivity activity) {
      injectCustomerContactListActivity(activity);
    }

    private CustomerContactListActivity injectCustomerContactListActivity(
        CustomerContactListActivity instance) {
      // The first get() creates the presenter and, via its factory, the model. The presenter is
      // then written into the activity's presenter field, and the activity is returned to the
      // private caller.
      BaseActivity_MembersInjector.injectMPresenter(instance, customerContactListActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Every adapter here forwards get() to the AppComponent each time and keeps no copy of the
     * result. checkNotNullFromComponent turns a null result into a NullPointerException.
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
        // The Application is consumed by both factories, the model's and the presenter's.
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
        // The image loader, like the error handler and app manager, reaches only the presenter.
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
