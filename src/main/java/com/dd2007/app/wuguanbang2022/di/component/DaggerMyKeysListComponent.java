/*
 * Supplies the presenter for MyKeysListActivity through the Dagger runtime. The Builder collects a
 * non-null AppComponent and MVP view, and build() refuses to create the component until both are
 * present. The component implementation then wires its providers once. AppComponent adapters feed
 * a memoized model, and the model, the view and the other shared objects feed a memoized
 * presenter. inject() asks the presenter provider for its instance and sets it on the activity
 * through the base activity injector.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.MyKeysListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.MyKeysListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MyKeysListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MyKeysListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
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

public final class DaggerMyKeysListComponent {
  /**
   * Every call yields an independent Builder with nothing set.
   */
  public static MyKeysListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MyKeysListComponent.Builder {
    private AppComponent appComponent;

    private MyKeysListContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null, and a repeated call overwrites the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyKeysListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyKeysListComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was skipped; the view is
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MyKeysListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyKeysListComponentImpl(appComponent, view);
    }
  }

  private static final class MyKeysListComponentImpl implements MyKeysListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyKeysListModel> myKeysListModelProvider;

    private Provider<MyKeysListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MyKeysListPresenter> myKeysListPresenterProvider;

    private MyKeysListComponentImpl(AppComponent appComponentParam,
        MyKeysListContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    /**
     * Assignment order follows the dependencies: the adapters and the view wrapper exist before
     * the factories that take them are created.
     */
    private void initialize(final AppComponent appComponentParam,
        final MyKeysListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Cached per component: the first get() builds the model from the three adapters, and later
      // calls return that instance.
      this.myKeysListModelProvider = DoubleCheck.provider(MyKeysListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view so that every get() returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Also cached per component, so injecting two activities through one component would give
      // both the same presenter and model.
      this.myKeysListPresenterProvider = DoubleCheck.provider(MyKeysListPresenter_Factory.create((Provider) myKeysListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyKeysListActivity activity) {
      injectMyKeysListActivity(activity);
    }

    /**
     * The first call triggers creation of the presenter and its model; the activity is returned as
     * passed in.
     */
    private MyKeysListActivity injectMyKeysListActivity(MyKeysListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myKeysListPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent throws NullPointerException when the model is first
        // created.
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
        // Read only when the presenter is first built, since the presenter provider caches its
        // result.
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
        // Like every adapter here, it holds only the AppComponent and forwards each get() to it.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
