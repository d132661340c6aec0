/*
 * Connects a CleaningActivity to its presenter by building a small object graph on top of an
 * AppComponent. The Builder collects the view and the AppComponent, build() checks that both were
 * supplied, and the private constructor runs initialize once to link the providers. Thin wrappers
 * pull shared services from the AppComponent; the model is made from the repository manager, Gson
 * and Application, and the presenter from the model, the view and the remaining services. inject
 * then places the presenter in the activity's mPresenter field, creating it on first use.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningActivity;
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
public final class DaggerCleaningComponent {
  // Each call returns a new Builder, so each built component holds its own model and presenter.
  public static CleaningComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CleaningComponent.Builder {
    private CleaningContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CleaningContract.View view) {
      // checkNotNull throws NullPointerException right away on null, so the fault surfaces at this
      // call and not later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CleaningComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming that type; e.g. calling only appComponent() fails here
      // naming CleaningContract.View.
      Preconditions.checkBuilderRequirement(view, CleaningContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleaningComponentImpl(appComponent, view);
    }
  }

  private static final class CleaningComponentImpl implements CleaningComponent {
    /**
     * Memoized after its first get(), so repeated inject calls on one component share a single
     * presenter.
     */
    private Provider<CleaningPresenter> cleaningPresenterProvider;

    private CleaningComponentImpl(AppComponent appComponent,
        CleaningContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final CleaningContract.View viewParam) {
      final Provider<IRepositoryManager> repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      final Provider<Gson> gsonProvider = new GsonProvider(appComponent);
      final Provider<Application> applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model it builds; the three wrapper providers are queried only
      // when that first model is created.
      final Provider<CleaningModel> cleaningModelProvider = DoubleCheck.provider(CleaningModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view the builder already holds, so it can be passed where a Provider is
      // expected; get() returns that same object each time.
      final Provider<CleaningContract.View> viewProvider = InstanceFactory.create(viewParam);
      final Provider<RxErrorHandler> rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      final Provider<ImageLoader> imageLoaderProvider = new ImageLoaderProvider(appComponent);
      final Provider<AppManager> appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast lets the model provider fill the factory's model parameter although
      // the generic types differ, which the suppressed rawtypes and unchecked warnings cover.
      // Nothing is constructed here; model and presenter are made on the first get().
      this.cleaningPresenterProvider = DoubleCheck.provider(CleaningPresenter_Factory.create((Provider) cleaningModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CleaningActivity cleaningActivity) {
      injectCleaningActivity(cleaningActivity);
    }

    private CleaningActivity injectCleaningActivity(CleaningActivity instance) {
      // The first get() builds the model and presenter, and the result is stored in mPresenter
      // through the base activity's injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, cleaningPresenterProvider.get());
      return instance;
    }
  }

  // Asks the AppComponent on every get() and keeps no copy; checkNotNullFromComponent throws
  // NullPointerException if the AppComponent returns null.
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

  // Shared by the model factory and the presenter factory, each of which reads it through this
  // wrapper.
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

  // Same delegating pattern as the other wrappers, feeding only the presenter.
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
