/*
 * Builds the dependency graph for the recharge analysis screens: a builder collects the view and
 * the app-level AppComponent, and build() creates one component that injects a presenter into a
 * fragment and two activities. Inside the component the model is built from the repository
 * manager, Gson and Application, and the presenter is built from that model, the view and four
 * more app-level services. Both are wrapped in DoubleCheck, so nothing is created until the first
 * inject call, and after that every injected screen shares one model and one presenter. The small
 * provider classes read AppComponent on every get and reject a null result.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AnalysisRechargeModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AnalysisRechargeModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AnalysisRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AnalysisRechargePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeItemActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge.AnalysisRechargeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * <p>充值分析</p>
 */
public final class DaggerAnalysisRechargeComponent {
  /**
   * Entry point for building this component; both view and appComponent must be set before build()
   * or it throws.
   */
  public static AnalysisRechargeComponent.Builder builder() {
    // Returns a fresh builder on each call, so two components built from separate builders never
    // share a presenter.
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); each setter rejects null at once, so a missing
   * value is only caught by build().
   */
  private static final class Builder implements AnalysisRechargeComponent.Builder {
    private AnalysisRechargeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnalysisRechargeContract.View view) {
      // A null view fails here with a NullPointerException rather than later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnalysisRechargeComponent build() {
      // Throws IllegalStateException if view() was never called, since the presenter cannot be
      // built without it.
      Preconditions.checkBuilderRequirement(view, AnalysisRechargeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order differs from the setter order; the constructor takes appComponent first.
      return new AnalysisRechargeComponentImpl(appComponent, view);
    }
  }

  /**
   * One instance per build() call; the model and presenter it holds are shared by everything it
   * injects.
   */
  private static final class AnalysisRechargeComponentImpl implements AnalysisRechargeComponent {
    /**
     * Assigned once in initialize and never changed; only the presenter factory reads it.
     */
    private Provider<AnalysisRechargeModel> analysisRechargeModelProvider;

    private Provider<AnalysisRechargeContract.View> viewProvider;

    /**
     * The only provider the inject methods read; the model and view reach the screens only through
     * the presenter.
     */
    private Provider<AnalysisRechargePresenter> analysisRechargePresenterProvider;

    private AnalysisRechargeComponentImpl(AppComponent appComponentParam, AnalysisRechargeContract.View viewParam) {

      // Only providers are wired here; no model, presenter or app-level object is fetched until an
      // inject call reaches get().
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AnalysisRechargeContract.View viewParam) {
      // DoubleCheck makes the model a lazy singleton within this component, so the two activities
      // and the fragment it injects see the same model.
      this.analysisRechargeModelProvider = DoubleCheck.provider(AnalysisRechargeModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // The view is wrapped as a fixed provider; every get() returns the exact instance passed to
      // the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw Provider cast is why initialize suppresses unchecked warnings. The presenter is
      // also memoised by DoubleCheck, so every screen injected from one component gets one shared
      // presenter.
      this.analysisRechargePresenterProvider = DoubleCheck.provider(AnalysisRechargePresenter_Factory.create((Provider) analysisRechargeModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    /**
     * The overload is chosen by the argument's static type; the fragment path uses
     * BaseFragment_MembersInjector, while both activity paths use BaseActivity_MembersInjector.
     */
    @Override
    public void inject(AnalysisRechargeFragment analysisRechargeFragment) {
      injectAnalysisRechargeFragment(analysisRechargeFragment);
    }

    @Override
    public void inject(AnalysisRechargeActivity analysisRechargeActivity) {
      injectAnalysisRechargeActivity(analysisRechargeActivity);
    }

    /**
     * Repeated calls for different item activities give each one the same cached presenter.
     */
    @Override
    public void inject(AnalysisRechargeItemActivity analysisRechargeItemActivity) {
      injectAnalysisRechargeItemActivity(analysisRechargeItemActivity);
    }

    private AnalysisRechargeFragment injectAnalysisRechargeFragment(AnalysisRechargeFragment instance) {
      // Calling get() here creates the presenter on first injection, which in turn creates the
      // model and reads the app-level dependencies.
      BaseFragment_MembersInjector.injectMPresenter(instance, analysisRechargePresenterProvider.get());
      return instance;
    }

    private AnalysisRechargeActivity injectAnalysisRechargeActivity(AnalysisRechargeActivity instance) {
      // Receives the same presenter instance as the fragment and the item activity when all three
      // are injected by one component.
      BaseActivity_MembersInjector.injectMPresenter(instance, analysisRechargePresenterProvider.get());
      return instance;
    }

    private AnalysisRechargeItemActivity injectAnalysisRechargeItemActivity(AnalysisRechargeItemActivity instance) {
      // If the fragment was injected first, this returns the cached presenter, so no second model
      // is created.
      BaseActivity_MembersInjector.injectMPresenter(instance, analysisRechargePresenterProvider.get());
      return instance;
    }

    /**
     * Delegates to appComponent on each get(); checkNotNullFromComponent throws if appComponent
     * returns null.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      /**
       * Each of these wrappers holds the same AppComponent that initialize received.
       */
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Only the model factory holds this provider, and DoubleCheck builds the model once, so
        // this runs once per component.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Supplies the Gson that the model factory receives; a null from AppComponent is rejected on
     * get just as for the repository manager.
     */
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
     * Each new ApplicationProvider is a separate wrapper but reads the same appComponent, so the
     * model and presenter receive the same Application.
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

    /**
     * Used only by the presenter factory, so it is read the first time the presenter is built.
     */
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

    /**
     * Like the error handler, this is fetched only when the presenter provider builds its single
     * presenter.
     */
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
     * Feeds AppManager to the presenter; a null from AppComponent throws NullPointerException at
     * the first inject, not at build().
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
