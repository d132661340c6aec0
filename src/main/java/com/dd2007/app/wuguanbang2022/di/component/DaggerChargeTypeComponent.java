/*
 * Supplies the charging-device-list screen with its presenter. The builder takes the screen's view
 * and the app-wide AppComponent and rejects null for either. The implementation then builds a
 * provider graph once. Thin providers forward to the AppComponent, a cached model is made from
 * three of them, and a cached presenter is made from the model, the view and four more. Each
 * inject call sets one activity's presenter field from that cached presenter provider, so up to
 * four activities built through one component share a single presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargeTypeModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ChargeTypeModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BillingSettingsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargeTypeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.SetMealCardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.SetMealRechargeActivity;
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
 * builder() is the only way to get a component, because both the builder and the implementation
 * are private nested classes.
 */
public final class DaggerChargeTypeComponent {
  public static ChargeTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two inputs until build(). Each setter returns the builder, so the calls can be
   * chained in either order.
   */
  private static final class Builder implements ChargeTypeComponent.Builder {
    private ChargeTypeContract.View view;

    private AppComponent appComponent;

    /**
     * checkNotNull fails at once with a NullPointerException, so a null view is reported here
     * rather than later in build().
     */
    @Override
    public Builder view(ChargeTypeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run. For example, calling view(v).build() without appComponent makes
     * checkBuilderRequirement throw an IllegalStateException that names AppComponent.
     */
    @Override
    public ChargeTypeComponent build() {
      Preconditions.checkBuilderRequirement(view, ChargeTypeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first and the view second, the reverse of the order
      // the builder checks them.
      return new ChargeTypeComponentImpl(appComponent, view);
    }
  }

  /**
   * Each field below is assigned once in initialize and never changed afterwards, so one component
   * instance always hands out the same graph.
   */
  private static final class ChargeTypeComponentImpl implements ChargeTypeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck makes this provider build the model on the first get() and return that same
     * instance on every later call.
     */
    private Provider<ChargeTypeModel> chargeTypeModelProvider;

    private Provider<ChargeTypeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached the same way as the model, so every inject overload on this component receives one
     * shared presenter instance.
     */
    private Provider<ChargeTypePresenter> chargeTypePresenterProvider;

    private ChargeTypeComponentImpl(AppComponent appComponent,
        ChargeTypeContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Order matters because each factory keeps the provider fields passed to it at create time.
     * The model factory needs the first three providers already assigned, and the presenter
     * factory needs all six of its inputs. Moving a line up would hand a factory a null field.
     */
    private void initialize(final AppComponent appComponent,
        final ChargeTypeContract.View viewParam) {
      // These forwarding providers hold no value of their own; each get() asks the AppComponent
      // again.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.chargeTypeModelProvider = DoubleCheck.provider(ChargeTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The builder's view is fixed here, so the presenter is bound to this view whichever
      // activity is injected later.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      this.chargeTypePresenterProvider = DoubleCheck.provider(ChargeTypePresenter_Factory.create((Provider) chargeTypeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * All four overloads fill the same presenter field from the same cached provider. Two
     * activities injected through one component therefore get the same presenter, tied to the one
     * view.
     */
    @Override
    public void inject(ChargeTypeActivity activity) {
      injectChargeTypeActivity(activity);
    }

    @Override
    public void inject(SetMealRechargeActivity activity) {
      injectSetMealRechargeActivity(activity);
    }

    @Override
    public void inject(BillingSettingsActivity activity) {
      injectBillingSettingsActivity(activity);
    }

    @Override
    public void inject(SetMealCardActivity activity) {
      injectSetMealCardActivity(activity);
    }

    /**
     * The first inject on this component builds the presenter through its factory; later injects
     * reuse the cached instance.
     */
    private ChargeTypeActivity injectChargeTypeActivity(ChargeTypeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeTypePresenterProvider.get());
      return instance;
    }

    private SetMealRechargeActivity injectSetMealRechargeActivity(
        SetMealRechargeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeTypePresenterProvider.get());
      return instance;
    }

    private BillingSettingsActivity injectBillingSettingsActivity(BillingSettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeTypePresenterProvider.get());
      return instance;
    }

    private SetMealCardActivity injectSetMealCardActivity(SetMealCardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeTypePresenterProvider.get());
      return instance;
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null, so
     * a missing app-level dependency shows up on first use, not in build().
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
     * Follows the same forwarding pattern as the providers above, with the same null check on the
     * AppComponent's result.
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
