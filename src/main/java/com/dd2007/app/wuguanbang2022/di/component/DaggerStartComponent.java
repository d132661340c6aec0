/*
 * Builds the object graph that gives a StartActivity its presenter. The caller passes a
 * StartContract.View and an AppComponent to the builder, build() checks that both are set and
 * creates the component, and inject() stores a presenter into the activity. initialize() wraps
 * each AppComponent accessor in a small provider and feeds three of them to the model factory. The
 * presenter factory then gets the model, the view and four AppComponent providers. Model and
 * presenter are memoized per component, so one component yields one model and one presenter
 * however often inject() runs. The required order is builder(), then view() and appComponent() in
 * either order, then build(), then inject().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.dd2007.app.wuguanbang2022.mvp.model.StartModel;
import com.dd2007.app.wuguanbang2022.mvp.model.StartModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.StartPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.StartPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.StartActivity;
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
    "rawtypes"
})
public final class DaggerStartComponent {
  // Each call returns a new, empty Builder, so setters called on one builder never carry over to
  // another.
  public static StartComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two inputs that build() requires; both start as null and stay null until their
  // setter runs.
  private static final class Builder implements StartComponent.Builder {
    private StartContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StartContract.View view) {
      // A null view fails here at once with NullPointerException rather than later in build(). A
      // second call simply replaces the stored view, and returning this lets calls be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StartComponent build() {
      // The view is checked before the AppComponent, so a builder with neither set reports the
      // missing view first; either miss throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, StartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StartComponentImpl(appComponent, view);
    }
  }

  // Keeps no reference to the AppComponent itself; it reaches it only through the six wrapper
  // providers built in initialize().
  private static final class StartComponentImpl implements StartComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<StartModel> startModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<StartContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<StartPresenter> startPresenterProvider;

    private StartComponentImpl(AppComponent appComponent, StartContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    /**
     * Assignment order matters: the model provider is created from the repository, Gson and
     * application providers, and the presenter from the model provider, so each dependency field
     * must already be set or a null provider would be passed to the factory.
     */
    private void initialize(AppComponent appComponent, final StartContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck.provider caches the first object that get() returns and hands back that same
      // model on every later call.
      this.startModelProvider = DoubleCheck.provider(StartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view passed to build(), so every get() returns exactly that view object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast passes the model provider without a generic check, which is why the
      // class suppresses the unchecked and rawtypes warnings.
      this.startPresenterProvider = DoubleCheck.provider(StartPresenter_Factory.create((Provider) startModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      // Example: with component c, calling c.inject(a) and then c.inject(b) gives both activities
      // the same presenter, because the DoubleCheck provider creates it only on the first get().
      BaseActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
      return instance;
    }

    /**
     * Like the five wrappers after it, this keeps nothing between calls: every get() asks the
     * AppComponent again and fails with NullPointerException if the accessor returns null.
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
