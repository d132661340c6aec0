/*
 * Wires one ChargingItemListItemActivity to its presenter, model and app-wide services. A caller
 * gets a Builder from builder(), supplies the activity's view and the shared AppComponent, then
 * calls build() and inject(activity). The component turns each AppComponent accessor into a
 * Provider and feeds those providers into the model and presenter factories. The model and the
 * presenter are each created once per component, on first use. Injection stores that presenter in
 * the activity's mPresenter field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingItemListItemModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingItemListItemModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListItemPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListItemPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListItemActivity;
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

public final class DaggerChargingItemListItemComponent {
  /**
   * Each call returns a new Builder, so two built components never share a model or presenter
   * instance.
   */
  public static ChargingItemListItemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); the setters may be called in any order, and
   * calling one again replaces the earlier value.
   */
  private static final class Builder implements ChargingItemListItemComponent.Builder {
    private ChargingItemListItemContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargingItemListItemContract.View view) {
      // A null view fails here with NullPointerException, at the caller, rather than later inside
      // build() or inject().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargingItemListItemComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called, so both are required.
      Preconditions.checkBuilderRequirement(view, ChargingItemListItemContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargingItemListItemComponentImpl(appComponent, view);
    }
  }

  private static final class ChargingItemListItemComponentImpl implements ChargingItemListItemComponent {
    private Provider<ChargingItemListItemModel> chargingItemListItemModelProvider;

    private Provider<ChargingItemListItemContract.View> viewProvider;

    /**
     * Filled with a DoubleCheck wrapper, so the first get() builds the presenter and every later
     * get() on this component returns that same object.
     */
    private Provider<ChargingItemListItemPresenter> chargingItemListItemPresenterProvider;

    /**
     * These app-level providers cache nothing; every get() goes back to the AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargingItemListItemComponentImpl(AppComponent appComponentParam,
        ChargingItemListItemContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final ChargingItemListItemContract.View viewParam) {
      // The order of these assignments matters: each provider handed to a factory must already be
      // set, because a field not yet assigned is still null and the factory would keep that null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is memoized per component, so its repository manager, Gson and Application are
      // read from the AppComponent only when the model is first built.
      this.chargingItemListItemModelProvider = DoubleCheck.provider(ChargingItemListItemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the exact view object given to the builder on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter factory receives the memoized model provider, so the presenter and anything
      // else in this component that asks for the model share one instance.
      this.chargingItemListItemPresenterProvider = DoubleCheck.provider(ChargingItemListItemPresenter_Factory.create((Provider) chargingItemListItemModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargingItemListItemActivity activity) {
      injectChargingItemListItemActivity(activity);
    }

    private ChargingItemListItemActivity injectChargingItemListItemActivity(
        ChargingItemListItemActivity instance) {
      // Creates the presenter on the first injection, not at build(). Example: calling inject
      // twice through one component assigns the same presenter to both activities.
      BaseActivity_MembersInjector.injectMPresenter(instance, chargingItemListItemPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider by holding the AppComponent and
     * calling it on each get().
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null result from the AppComponent throws NullPointerException here instead of flowing
        // into the model.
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
        // The same Application provider feeds both the model and the presenter factories.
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
        // Evaluated each time the presenter factory asks for it, with no caching in this class.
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
