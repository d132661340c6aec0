/*
 * Supplies a CheckDetailsActivity with a CheckDetailsPresenter, which is built from a
 * CheckDetailsModel, the activity's view and services exported by the AppComponent. A caller
 * obtains a Builder, gives it the view and the AppComponent, builds, and then injects the
 * activity. initialize() adapts each needed AppComponent accessor into a Provider and chains them
 * into the model and presenter factories, in dependency order. The model and the presenter are
 * lazily created singletons scoped to one component instance. inject() places the presenter into
 * the activity's mPresenter field.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CheckDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CheckDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckDetailsActivity;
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

public final class DaggerCheckDetailsComponent {
  /**
   * A new Builder per call; nothing is shared between components that come from different
   * builders.
   */
  public static CheckDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the view and AppComponent until build(); setting either twice keeps only the last
   * value.
   */
  private static final class Builder implements CheckDetailsComponent.Builder {
    private CheckDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckDetailsContract.View view) {
      // A null view is refused here with NullPointerException, so the builder never holds null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is likewise refused at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckDetailsComponent build() {
      // If a setter was skipped, its field is still null and this throws IllegalStateException
      // naming the type.
      Preconditions.checkBuilderRequirement(view, CheckDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheckDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class CheckDetailsComponentImpl implements CheckDetailsComponent {
    private Provider<CheckDetailsModel> checkDetailsModelProvider;

    private Provider<CheckDetailsContract.View> viewProvider;

    /**
     * Backed by DoubleCheck: created on the first get(), then the same presenter is returned for
     * the life of this component.
     */
    private Provider<CheckDetailsPresenter> checkDetailsPresenterProvider;

    /**
     * The following providers delegate straight to the AppComponent on every get() and keep no
     * value of their own.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CheckDetailsComponentImpl(AppComponent appComponentParam,
        CheckDetailsContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final CheckDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoizes the model, so one CheckDetailsModel serves this component; its three inputs are
      // read from the AppComponent once, at first creation.
      this.checkDetailsModelProvider = DoubleCheck.provider(CheckDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the already-checked view; every get() returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Set only after the model, view and the other three providers exist, because the presenter
      // factory holds all six.
      this.checkDetailsPresenterProvider = DoubleCheck.provider(CheckDetailsPresenter_Factory.create((Provider) checkDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CheckDetailsActivity activity) {
      injectCheckDetailsActivity(activity);
    }

    private CheckDetailsActivity injectCheckDetailsActivity(CheckDetailsActivity instance) {
      // Creation of the presenter is deferred to the first inject(); a later inject() through this
      // component reuses it instead of building another.
      BaseActivity_MembersInjector.injectMPresenter(instance, checkDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Turns AppComponent.repositoryManager() into a Provider that repeats the call on each get().
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if the AppComponent returns null, so no null dependency
        // reaches the model.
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
        // One Application provider is passed to both factories, for the model and for the
        // presenter.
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
        // Looked up on demand each time the presenter factory calls get().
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
        // The last adapter, read by the presenter factory; a null AppManager fails here instead of
        // inside the presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
