/*
 * Wires the Dagger dependency graph for community management and supplies one presenter to both
 * the management activity and the management fragment. The builder takes the view and the
 * application-wide AppComponent, and build() creates a component whose initialize() sets up all
 * providers. Application services are read from AppComponent through per-type adapter classes on
 * each request. The model and presenter providers are memoized per component instance. As a
 * result, an activity and a fragment injected through the same component share one presenter and
 * one model.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CommunityManagementModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CommunityManagementModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CommunityManagementPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CommunityManagementPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management.CommunityManagementActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.CommunityManagementFragment;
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

public final class DaggerCommunityManagementComponent {
  /**
   * Both view(...) and appComponent(...) must be chained before build(); each setter returns this
   * builder, so order between them is free.
   */
  public static CommunityManagementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the inputs until build(). A field is null only if its setter was never called.
   */
  private static final class Builder implements CommunityManagementComponent.Builder {
    private CommunityManagementContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommunityManagementContract.View view) {
      // Throws NullPointerException immediately on a null view, before any graph is built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommunityManagementComponent build() {
      // Throws IllegalStateException for whichever input is still null, checking the view first.
      // If both are missing, the message names the view type.
      Preconditions.checkBuilderRequirement(view, CommunityManagementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommunityManagementComponentImpl(appComponent, view);
    }
  }

  /**
   * Provider fields are assigned once in initialize() and read by the two inject paths.
   */
  private static final class CommunityManagementComponentImpl
      implements CommunityManagementComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CommunityManagementModel> communityManagementModelProvider;

    private Provider<CommunityManagementContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CommunityManagementPresenter> communityManagementPresenterProvider;

    private CommunityManagementComponentImpl(
        AppComponent appComponentParam, CommunityManagementContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(
        final AppComponent appComponentParam, final CommunityManagementContract.View viewParam) {
      // Assignments run in dependency order. The model and presenter factories capture whatever
      // provider references exist when they are created, so an unassigned field here would be
      // captured as null.
      this.repositoryManagerProvider =
          new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The first get() constructs the model from the repository manager, Gson and Application
      // providers. After that, the same model is returned.
      this.communityManagementModelProvider =
          DoubleCheck.provider(
              CommunityManagementModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Exposes the view passed to the builder as a provider that always returns that object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Memoized like the model. The first inject(), for either the activity or the fragment,
      // creates the presenter, and the later inject() reuses it.
      this.communityManagementPresenterProvider =
          DoubleCheck.provider(
              CommunityManagementPresenter_Factory.create(
                  (Provider) communityManagementModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(CommunityManagementActivity activity) {
      injectCommunityManagementActivity(activity);
    }

    /**
     * Injecting the fragment through a component that already injected the activity hands the
     * fragment that same presenter instance.
     */
    @Override
    public void inject(CommunityManagementFragment fragment) {
      injectCommunityManagementFragment(fragment);
    }

    private CommunityManagementActivity injectCommunityManagementActivity(
        CommunityManagementActivity instance) {
      // Sets the activity's presenter field from the memoized provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, communityManagementPresenterProvider.get());
      return instance;
    }

    private CommunityManagementFragment injectCommunityManagementFragment(
        CommunityManagementFragment instance) {
      // Sets the fragment's presenter field through the fragment-side injector, using the same
      // memoized provider as the activity path.
      BaseFragment_MembersInjector.injectMPresenter(instance, communityManagementPresenterProvider.get());
      return instance;
    }

    /**
     * These adapters call AppComponent on every get() rather than caching. A null from
     * AppComponent becomes a NullPointerException here.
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
