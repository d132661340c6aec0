/*
 * Builds the object graph that gives both ImageShowActivity and ImageShowFragment their presenter.
 * A caller gets a Builder from builder(), supplies the image view and the app-wide AppComponent,
 * and calls build(), after which initialize connects all providers once. Services such as the
 * repository manager, Gson, Application, error handler, image loader and app manager are fetched
 * from the AppComponent by adapter providers. The model and presenter are created lazily and at
 * most once per component instance, so an activity and a fragment injected by the same component
 * share one presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ImageShowModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ImageShowModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ImageShowPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ImageShowPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.ImageShowFragment;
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

public final class DaggerImageShowComponent {
  /**
   * Returns a fresh Builder on each call; components built from different builders share no model
   * or presenter.
   */
  public static ImageShowComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ImageShowComponent.Builder {
    private ImageShowContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(ImageShowContract.View view) {
      // A null view throws NullPointerException right here, before build() is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is likewise rejected at the setter with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ImageShowComponent build() {
      // Throws IllegalStateException naming the missing type if view(...) or appComponent(...) was
      // skipped; for example a builder given only an AppComponent fails at this first check.
      Preconditions.checkBuilderRequirement(view, ImageShowContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ImageShowComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency. The fields are set only inside initialize, and every inject
   * method reads the same presenter provider.
   */
  private static final class ImageShowComponentImpl implements ImageShowComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageShowModel> imageShowModelProvider;

    private Provider<ImageShowContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageShowPresenter> imageShowPresenterProvider;

    private ImageShowComponentImpl(AppComponent appComponentParam,
        ImageShowContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final ImageShowContract.View viewParam) {
      // These adapters query the AppComponent on every get() call rather than storing the value.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Must come after the three providers above are assigned, since the factory keeps those
      // references as passed. DoubleCheck caches the model after its first creation, so all later
      // get() calls on this component return the same model object.
      this.imageShowModelProvider = DoubleCheck.provider(ImageShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Exposes the already-checked view as a provider whose get() always yields that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw (Provider) cast removes the model provider's type argument so it fits the factory
      // call. applicationProvider is shared with the model, and DoubleCheck keeps a single
      // presenter for this component.
      this.imageShowPresenterProvider = DoubleCheck.provider(ImageShowPresenter_Factory.create((Provider) imageShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ImageShowActivity activity) {
      injectImageShowActivity(activity);
    }

    @Override
    public void inject(ImageShowFragment fragment) {
      injectImageShowFragment(fragment);
    }

    /**
     * Assigns the presenter through the base activity's members injector; the returned instance is
     * not used by inject().
     */
    private ImageShowActivity injectImageShowActivity(ImageShowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, imageShowPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the base fragment's members injector with the same memoized provider, so after
     * injecting both the activity and the fragment, both fields hold one identical presenter.
     */
    private ImageShowFragment injectImageShowFragment(ImageShowFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, imageShowPresenterProvider.get());
      return instance;
    }

    /**
     * Wraps AppComponent.repositoryManager(); checkNotNullFromComponent throws
     * NullPointerException when the AppComponent hands back null. The nested providers that follow
     * apply the same check to their own accessors.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        IRepositoryManager provided = appComponent.repositoryManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        Gson provided = appComponent.gson();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        Application provided = appComponent.application();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        RxErrorHandler provided = appComponent.rxErrorHandler();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        ImageLoader provided = appComponent.imageLoader();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        AppManager provided = appComponent.appManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
