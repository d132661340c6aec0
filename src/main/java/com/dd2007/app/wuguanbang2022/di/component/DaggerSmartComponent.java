/*
 * Supplies a SmartFragment with its presenter, built from AppComponent services and the
 * SmartContract.View passed to the builder. The path is builder(), both setters, build(), then
 * inject(fragment). The model and presenter are memoized per component, so repeated injects share
 * them, while services from the AppComponent are fetched each time a provider is asked.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SmartContract;
import com.dd2007.app.wuguanbang2022.mvp.model.SmartModel;
import com.dd2007.app.wuguanbang2022.mvp.model.SmartModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SmartPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SmartPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.SmartFragment;
import com.google.gson.Gson;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSmartComponent {
  // A new Builder per call means a new, separate set of memoized objects per built component.
  public static SmartComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SmartComponent.Builder {
    private SmartContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SmartContract.View view) {
      // Null is refused immediately with NullPointerException, so build() never sees a null view
      // that was explicitly set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SmartComponent build() {
      // Throws IllegalStateException for whichever required setter was not called, checking the
      // view before the AppComponent.
      Preconditions.checkBuilderRequirement(view, SmartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SmartComponentImpl(appComponent, view);
    }
  }

  private static final class SmartComponentImpl implements SmartComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SmartModel> smartModelProvider;

    private Provider<SmartContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SmartPresenter> smartPresenterProvider;

    private SmartComponentImpl(AppComponent appComponentParam, SmartContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SmartContract.View viewParam) {
      // These three providers must exist before the model factory on the following line captures
      // them; the same holds for every input of the presenter factory.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is made once, on the first get(), from the repository manager, Gson and
      // Application, and reused after that.
      this.smartModelProvider = DoubleCheck.provider(SmartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the builder's view object unchanged on each get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast bypasses the generic check when passing the model provider, which
      // the class-level warning suppression covers. One presenter is created per component and it
      // holds the single memoized model.
      this.smartPresenterProvider = DoubleCheck.provider(SmartPresenter_Factory.create((Provider) smartModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SmartFragment smartFragment) {
      // Forwards to the private helper, which takes a fragment rather than an activity and so uses
      // the fragment members injector.
      injectSmartFragment(smartFragment);
    }

    private SmartFragment injectSmartFragment(SmartFragment instance) {
      // Sets the fragment's mPresenter; the first call triggers creation of the presenter and
      // model, and later injects on this component reuse them.
      BaseFragment_MembersInjector.injectMPresenter(instance, smartPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider here forwards get() to the matching AppComponent accessor, and
     * checkNotNullFromComponent throws NullPointerException on a null result.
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
        // Read only by the presenter factory; nothing is kept between calls.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
