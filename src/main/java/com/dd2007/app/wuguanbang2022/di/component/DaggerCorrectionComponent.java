/*
 * Builds the dependency graph for the correction screen, whose only injection target is
 * CorrectionActivity. The builder collects the contract view and AppComponent, and build checks
 * that both were set. The component then creates a cached model provider fed by AppComponent's
 * repository manager, Gson and Application. It also creates a cached presenter provider fed by
 * that model, the view and four more AppComponent services. Injecting the activity pulls the
 * presenter and stores it in the activity's base presenter field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionActivity;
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
 *
 * <p>整改</p>
 */
public final class DaggerCorrectionComponent {
  /**
   * Returns a new builder on every call.
   */
  public static CorrectionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent are required, and leaving out either makes build fail.
   */
  private static final class Builder implements CorrectionComponent.Builder {
    private CorrectionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CorrectionContract.View view) {
      // Null is refused immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CorrectionComponent build() {
      // The checks run in this order, so with neither input set, the error for the view is the one
      // thrown.
      Preconditions.checkBuilderRequirement(view, CorrectionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call yields an independent component with its own model and presenter.
      return new CorrectionComponentImpl(appComponent, view);
    }
  }

  /**
   * Owns the providers for one built component; nothing is constructed before the first inject.
   */
  private static final class CorrectionComponentImpl implements CorrectionComponent {
    private Provider<CorrectionModel> correctionModelProvider;

    private Provider<CorrectionContract.View> viewProvider;

    private Provider<CorrectionPresenter> correctionPresenterProvider;

    private CorrectionComponentImpl(AppComponent appComponentParam, CorrectionContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final CorrectionContract.View viewParam) {
      // The model is memoized by DoubleCheck, created on the first get and reused after that; it
      // is set before the presenter provider that depends on it.
      this.correctionModelProvider = DoubleCheck.provider(CorrectionModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast on the model provider is the unchecked conversion the annotation covers; the
      // presenter is also memoized, so injecting the same activity twice through this component
      // reuses one presenter.
      this.correctionPresenterProvider = DoubleCheck.provider(CorrectionPresenter_Factory.create((Provider) correctionModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(CorrectionActivity correctionActivity) {
      injectCorrectionActivity(correctionActivity);
    }

    private CorrectionActivity injectCorrectionActivity(CorrectionActivity instance) {
      // Sets the activity's presenter through the base activity's member injector; the get call
      // here is what first builds the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, correctionPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to AppComponent on each get and keeps no copy.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Fails with a NullPointerException if AppComponent yields null.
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
     * Two separate instances of this provider are made in initialize, one for the model and one
     * for the presenter, and both read the same AppComponent method.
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
        // Like the other nested providers, a null result throws instead of being passed on.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
