/*
 * Builds the object graph for the address book screen and uses it to give an AddressBookActivity
 * its presenter. The builder collects a view and an AppComponent, and build() hands both to the
 * component. The component wraps each AppComponent accessor in a small provider and passes those
 * providers to the model and presenter factories. It memoizes the model and the presenter, so one
 * component yields one of each. build() must run before inject().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddressBookModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddressBookModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddressBookPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddressBookPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddressBookActivity;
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
 * Unchecked and raw-type warnings are suppressed because initialize() passes the model provider to
 * the presenter factory as a raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddressBookComponent {
  // Each call returns a fresh, empty builder, so nothing is shared between builders or between the
  // components they produce.
  public static AddressBookComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddressBookComponent.Builder {
    private AddressBookContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddressBookContract.View view) {
      // A null view throws NullPointerException here, at the call site, instead of during
      // injection. Returning this lets the calls chain.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressBookComponent build() {
      // Each check throws IllegalStateException if its setter was never called. For example,
      // builder().view(v).build() fails on the missing AppComponent.
      Preconditions.checkBuilderRequirement(view, AddressBookContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddressBookComponentImpl(appComponent, view);
    }
  }

  // Each field holds a provider, not an instance, and initialize() sets each one once. No model or
  // presenter exists until inject() asks for the presenter.
  private static final class AddressBookComponentImpl implements AddressBookComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AddressBookModel> addressBookModelProvider;

    private Provider<AddressBookContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AddressBookPresenter> addressBookPresenterProvider;

    private AddressBookComponentImpl(AppComponent appComponentParam,
        AddressBookContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final AddressBookContract.View viewParam) {
      // The model factory's three inputs are assigned first because the factory keeps the provider
      // references it receives. A field that is still null at that point would fail on the first
      // get().
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes this provider. The first get() builds the model from the repository
      // manager, Gson and Application, and every later get() on this component returns that same
      // model.
      this.addressBookModelProvider = DoubleCheck.provider(AddressBookModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the builder's view in a provider that returns that exact object on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // raw cast: the presenter factory takes a provider of the contract's model type
      this.addressBookPresenterProvider = DoubleCheck.provider(AddressBookPresenter_Factory.create((Provider) addressBookModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddressBookActivity activity) {
      injectAddressBookActivity(activity);
    }

    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      // Because the provider is memoized, the first injection creates the presenter from the
      // model, the view and the AppComponent services. A second inject() on the same component
      // gives that same presenter to the new activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, addressBookPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. Each get() calls the accessor again
     * instead of caching the result.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if the AppComponent returns null, so a missing app-level
        // object surfaces when the model is first built.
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
