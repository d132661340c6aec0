/*
 * Wires the dependency graph that gives MobileCodeActivity its presenter, using the Dagger
 * runtime. A caller gets a Builder from builder(), supplies the AppComponent and the MVP view, and
 * calls build(), which checks that both were set and passes them to the component implementation.
 * That implementation sets up its providers once. Thin adapters read shared objects from the
 * AppComponent. The model is built from the repository manager, Gson and Application, and the
 * presenter from that model, the view and three more AppComponent objects. inject() then stores
 * the presenter in the activity through the base activity's members injector.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.MobileCodeModel;
import com.dd2007.app.wuguanbang2022.mvp.model.MobileCodeModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MobileCodePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MobileCodePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.MobileCodeActivity;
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

public final class DaggerMobileCodeComponent {
  /**
   * Each call returns a new, empty Builder, so every component built from it keeps its own cached
   * model and presenter.
   */
  public static MobileCodeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MobileCodeComponent.Builder {
    private AppComponent appComponent;

    private MobileCodeContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right here rather than later inside a
      // provider; calling the setter again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MobileCodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MobileCodeComponent build() {
      // Each check throws IllegalStateException when its setter was never called; the view is
      // checked first, so when neither was set the error names the view.
      Preconditions.checkBuilderRequirement(view, MobileCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MobileCodeComponentImpl(appComponent, view);
    }
  }

  private static final class MobileCodeComponentImpl implements MobileCodeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MobileCodeModel> mobileCodeModelProvider;

    private Provider<MobileCodeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MobileCodePresenter> mobileCodePresenterProvider;

    private MobileCodeComponentImpl(AppComponent appComponentParam,
        MobileCodeContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final MobileCodeContract.View viewParam) {
      // The AppComponent adapters do no caching of their own; they ask the AppComponent again on
      // every get().
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory with thread-safe locking: the first get() builds one
      // MobileCodeModel, and later calls on this component return that same object.
      this.mobileCodeModelProvider = DoubleCheck.provider(MobileCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is memoized in the same way and is fed the cached model, so repeated
      // injections through one component share a single presenter and model; the same Application
      // adapter serves both factories.
      this.mobileCodePresenterProvider = DoubleCheck.provider(MobileCodePresenter_Factory.create((Provider) mobileCodeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MobileCodeActivity activity) {
      injectMobileCodeActivity(activity);
    }

    /**
     * The first call builds the presenter, and through it the model, then sets it on the
     * activity's presenter field; the activity is returned unchanged.
     */
    private MobileCodeActivity injectMobileCodeActivity(MobileCodeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mobileCodePresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If the AppComponent yields null, a NullPointerException is thrown, and that happens when
        // the model is first built, not when the component is built.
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
        // Read only when the presenter is first created, because the presenter provider caches its
        // result.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
