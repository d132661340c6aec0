/*
 * Supplies a CleaningDetailsActivity with its presenter by linking providers over an AppComponent.
 * A caller sets the view and the AppComponent on the Builder and calls build(), which validates
 * both and constructs the component; the constructor's single call to initialize chains the
 * providers so that the presenter depends on the model, the view and shared services. Nothing is
 * created until inject runs, which asks for the presenter and stores it in the activity, causing
 * the model to be built first.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CleaningDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningDetailsActivity;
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
public final class DaggerCleaningDetailsComponent {
  // A new Builder per call; components built from separate builders never share a model or
  // presenter.
  public static CleaningDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CleaningDetailsComponent.Builder {
    private CleaningDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CleaningDetailsContract.View view) {
      // A null view fails here with NullPointerException; a second call simply replaces the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CleaningDetailsComponent build() {
      // The view is checked before the AppComponent, so when neither was set the
      // IllegalStateException names CleaningDetailsContract.View.
      Preconditions.checkBuilderRequirement(view, CleaningDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleaningDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class CleaningDetailsComponentImpl implements CleaningDetailsComponent {
    /**
     * Assigned only in initialize; because the constructor is private, the component is reachable
     * only through build(), which guarantees this field is set before inject can run.
     */
    private Provider<CleaningDetailsPresenter> cleaningDetailsPresenterProvider;

    private CleaningDetailsComponentImpl(AppComponent appComponent,
        CleaningDetailsContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final CleaningDetailsContract.View viewParam) {
      final Provider<IRepositoryManager> repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      final Provider<Gson> gsonProvider = new GsonProvider(appComponent);
      final Provider<Application> applicationProvider = new ApplicationProvider(appComponent);
      // Wrapped in DoubleCheck so later requests reuse the first model; its three dependencies are
      // fetched from the AppComponent only when that first model is created.
      final Provider<CleaningDetailsModel> cleaningDetailsModelProvider = DoubleCheck.provider(CleaningDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is already known, so it is held as a constant provider rather than created on
      // demand.
      final Provider<CleaningDetailsContract.View> viewProvider = InstanceFactory.create(viewParam);
      final Provider<RxErrorHandler> rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      final Provider<ImageLoader> imageLoaderProvider = new ImageLoaderProvider(appComponent);
      final Provider<AppManager> appManagerProvider = new AppManagerProvider(appComponent);
      // The model provider is cast to raw Provider to fit the factory's parameter; the presenter
      // itself is built on the first get() and then returned unchanged on every later call.
      this.cleaningDetailsPresenterProvider = DoubleCheck.provider(CleaningDetailsPresenter_Factory.create((Provider) cleaningDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CleaningDetailsActivity cleaningDetailsActivity) {
      // Delegates to the helper below, which returns the same instance it was given.
      injectCleaningDetailsActivity(cleaningDetailsActivity);
    }

    private CleaningDetailsActivity injectCleaningDetailsActivity(
        CleaningDetailsActivity instance) {
      // Triggers presenter and model creation on first use, then assigns the presenter to
      // mPresenter via the base activity's injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, cleaningDetailsPresenterProvider.get());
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
      // Re-reads the AppComponent on each call; checkNotNullFromComponent rejects a null result
      // with NullPointerException.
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
      // Feeds both the model and the presenter, so a null Application fails whichever of them is
      // built first, which is the model.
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
      // Same delegating pattern as the other wrappers, read only by the presenter factory.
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
