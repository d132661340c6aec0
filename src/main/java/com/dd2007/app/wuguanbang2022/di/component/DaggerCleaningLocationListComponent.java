/*
 * Gives a CleaningLocationListActivity its presenter by composing providers that sit on an
 * AppComponent. The Builder takes the view and the AppComponent, build() refuses to proceed if
 * either is missing, and the component constructor calls initialize once to chain the providers.
 * Wrapper classes reach into the AppComponent for the repository manager, Gson, Application, error
 * handler, image loader and app manager; these feed a cached model and a cached presenter. inject
 * performs the first presenter lookup and writes the result into the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningLocationListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningLocationListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningLocationListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningLocationListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningLocationListActivity;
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
    "rawtypes",
    "ProtoFieldName"
})
public final class DaggerCleaningLocationListComponent {
  public static CleaningLocationListComponent.Builder builder() {
    // Returns a fresh Builder each time, so separate components never share state.
    return new Builder();
  }

  private static final class Builder implements CleaningLocationListComponent.Builder {
    private CleaningLocationListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CleaningLocationListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException immediately; build() later checks only that the
      // setter was called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CleaningLocationListComponent build() {
      // Both requirements must hold; with only view() called, the second check throws
      // IllegalStateException naming AppComponent.
      Preconditions.checkBuilderRequirement(view, CleaningLocationListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleaningLocationListComponentImpl(appComponent, view);
    }
  }

  private static final class CleaningLocationListComponentImpl implements CleaningLocationListComponent {
    /**
     * Holds the only object this component keeps; the wrappers and model provider built in
     * initialize live on only as its dependencies.
     */
    private Provider<CleaningLocationListPresenter> cleaningLocationListPresenterProvider;

    private CleaningLocationListComponentImpl(AppComponent appComponent,
        CleaningLocationListContract.View viewParam) {

      // Must run in the constructor so the provider chain exists before any inject call reads the
      // presenter provider.
      initialize(appComponent, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final CleaningLocationListContract.View viewParam) {
      final Provider<IRepositoryManager> repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      final Provider<Gson> gsonProvider = new GsonProvider(appComponent);
      final Provider<Application> applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck keeps the first model it builds, so one component holds at most one model,
      // made from the repository manager, Gson and Application.
      final Provider<CleaningLocationListModel> cleaningLocationListModelProvider = DoubleCheck.provider(CleaningLocationListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // A constant provider around the view already held, returned as is by each get().
      final Provider<CleaningLocationListContract.View> viewProvider = InstanceFactory.create(viewParam);
      final Provider<RxErrorHandler> rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      final Provider<ImageLoader> imageLoaderProvider = new ImageLoaderProvider(appComponent);
      final Provider<AppManager> appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast lets the model provider fit the factory's model parameter. With
      // DoubleCheck, the first get() builds the presenter, and each later call, from this or
      // another inject, returns that same presenter.
      this.cleaningLocationListPresenterProvider = DoubleCheck.provider(CleaningLocationListPresenter_Factory.create((Provider) cleaningLocationListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CleaningLocationListActivity cleaningLocationListActivity) {
      injectCleaningLocationListActivity(cleaningLocationListActivity);
    }

    private CleaningLocationListActivity injectCleaningLocationListActivity(
        CleaningLocationListActivity instance) {
      // First call creates model then presenter; the presenter is assigned to mPresenter through
      // the base activity's injector, and the activity is returned to the caller.
      BaseActivity_MembersInjector.injectMPresenter(instance, cleaningLocationListPresenterProvider.get());
      return instance;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() reads the AppComponent anew; a null result raises NullPointerException from
      // checkNotNullFromComponent.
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
      // Used twice in the chain, by the model factory and by the presenter factory.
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
      // Same delegating pattern, consumed only by the presenter factory.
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
      // Last of the wrappers; like the others it keeps only the AppComponent reference and no
      // cached value.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
