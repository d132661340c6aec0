/*
 * Builds and injects the presenter for the charging-item-list activity. The builder requires a
 * non-null view and AppComponent. initialize turns them into providers in dependency order. Values
 * held by the AppComponent are fetched through forwarding providers, while the model and presenter
 * are each cached after first use. inject assigns the single cached presenter to the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingItemListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargingItemListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListActivity;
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
 * The nested types are private, so builder() is the only public way to create this component.
 */
public final class DaggerChargingItemListComponent {
  public static ChargingItemListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the view and AppComponent until build(). Each setter returns this builder, so the calls
   * can be chained.
   */
  private static final class Builder implements ChargingItemListComponent.Builder {
    private ChargingItemListContract.View view;

    private AppComponent appComponent;

    /**
     * Null is rejected with a NullPointerException at the call site.
     */
    @Override
    public Builder view(ChargingItemListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() fails with an IllegalStateException that names the missing type if either setter was
     * skipped; only when both are present is the implementation constructed.
     */
    @Override
    public ChargingItemListComponent build() {
      Preconditions.checkBuilderRequirement(view, ChargingItemListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargingItemListComponentImpl(appComponent, view);
    }
  }

  private static final class ChargingItemListComponentImpl implements ChargingItemListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck caches the model after the first get(), so the presenter and any later caller
     * share that instance.
     */
    private Provider<ChargingItemListModel> chargingItemListModelProvider;

    private Provider<ChargingItemListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached too, so every inject made through this component receives the same presenter.
     */
    private Provider<ChargingItemListPresenter> chargingItemListPresenterProvider;

    private ChargingItemListComponentImpl(AppComponent appComponent,
        ChargingItemListContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Each line may use only providers assigned above it, because the factories keep the
     * references they are given. Swapping the model or presenter line ahead of its inputs would
     * pass null providers into the factory.
     */
    private void initialize(final AppComponent appComponent,
        final ChargingItemListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.chargingItemListModelProvider = DoubleCheck.provider(ChargingItemListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Binds the builder's view object. Whatever presenter is created will talk to this view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter factory receives the cached model provider together with the view and the
      // four AppComponent-backed providers.
      this.chargingItemListPresenterProvider = DoubleCheck.provider(ChargingItemListPresenter_Factory.create((Provider) chargingItemListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargingItemListActivity activity) {
      injectChargingItemListActivity(activity);
    }

    /**
     * The presenter is created on the first call by its factory; any later injection through this
     * component reuses it.
     */
    private ChargingItemListActivity injectChargingItemListActivity(
        ChargingItemListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargingItemListPresenterProvider.get());
      return instance;
    }

    /**
     * Does not cache. Each get() calls the AppComponent and throws a NullPointerException if the
     * result is null.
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
     * Follows the same pattern as the forwarding providers above: no caching, and a null result
     * from the AppComponent fails on use.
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
