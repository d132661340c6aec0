/*
 * Wires MainSmartDoorFragment to its presenter. The builder gathers a MainSmartDoorContract.View
 * plus the app-wide AppComponent, and build() passes them to MainSmartDoorComponentImpl. That
 * class turns AppComponent accessors into Providers and combines the repository manager, Gson and
 * Application into a MainSmartDoorModel. The model, the view and four app services then form a
 * MainSmartDoorPresenter. Use order is builder(), both setters in either order, build(), then
 * inject(fragment); nothing model- or presenter-related is constructed until the first inject, and
 * repeated injects through one component share the same objects.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.model.MainSmartDoorModel;
import com.dd2007.app.wuguanbang2022.mvp.model.MainSmartDoorModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MainSmartDoorPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MainSmartDoorPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.smart.MainSmartDoorFragment;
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
public final class DaggerMainSmartDoorComponent {
  // Every call yields a separate builder, so separately built components never share a model or
  // presenter.
  public static MainSmartDoorComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MainSmartDoorComponent.Builder {
    private MainSmartDoorContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainSmartDoorContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainSmartDoorComponent build() {
      // Skipping either setter makes build() throw IllegalStateException with that type's name;
      // for example, setting only view(...) reports AppComponent.
      Preconditions.checkBuilderRequirement(view, MainSmartDoorContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainSmartDoorComponentImpl(appComponent, view);
    }
  }

  private static final class MainSmartDoorComponentImpl implements MainSmartDoorComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MainSmartDoorModel> mainSmartDoorModelProvider;

    private Provider<MainSmartDoorContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the DoubleCheck-wrapped provider, so each component yields at most one
     * MainSmartDoorPresenter.
     */
    private Provider<MainSmartDoorPresenter> mainSmartDoorPresenterProvider;

    private MainSmartDoorComponentImpl(AppComponent appComponent, MainSmartDoorContract.View view) {
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final MainSmartDoorContract.View view) {
      // Assignment order follows dependencies: a factory stores the provider references it
      // receives at creation time. The model factory therefore has to come after its three inputs,
      // and the presenter factory after all six; reordering would hand them null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model it creates and returns it on every later get() for this
      // component.
      this.mainSmartDoorModelProvider = DoubleCheck.provider(MainSmartDoorModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast lets the MainSmartDoorModel provider match whatever model parameter
      // type the presenter factory declares, which the unchecked and rawtypes suppression allows.
      this.mainSmartDoorPresenterProvider = DoubleCheck.provider(MainSmartDoorPresenter_Factory.create((Provider) mainSmartDoorModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainSmartDoorFragment mainSmartDoorFragment) {
      injectMainSmartDoorFragment(mainSmartDoorFragment);
    }

    private MainSmartDoorFragment injectMainSmartDoorFragment(MainSmartDoorFragment instance) {
      // Calling get() here triggers construction of the presenter and, inside it, the model on
      // first use; the presenter is then set on the fragment's mPresenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, mainSmartDoorPresenterProvider.get());
      return instance;
    }

    /**
     * Bridges an AppComponent accessor to the Provider interface: each get() calls the accessor
     * afresh and throws NullPointerException on a null result. Only the model factory uses this
     * one.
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

    /**
     * Both the model factory and the presenter factory consume the Application.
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
     * This adapter and the next two are used by the presenter factory only.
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
