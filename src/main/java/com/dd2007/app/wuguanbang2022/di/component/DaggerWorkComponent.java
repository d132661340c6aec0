/*
 * Assembles the work screens' object graph: a Builder collects a WorkContract.View and an
 * AppComponent, build() passes both to WorkComponentImpl, and initialize() wires providers that
 * pull shared services from the AppComponent into one lazily created WorkModel and one
 * WorkPresenter. Each inject method then stores that presenter in a fragment's or activity's
 * presenter member through the base-class members injectors. Everything lives per component
 * instance, so the two fragments and two activities injected by one component share a single
 * presenter, while a second build() gets fresh ones.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.WorkModel;
import com.dd2007.app.wuguanbang2022.mvp.model.WorkModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.Work721ManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WorkManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.Work721Fragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.WorkFragment;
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

/**
 * Only builder() is exposed; the component implementation stays private behind the WorkComponent
 * interface.
 */
public final class DaggerWorkComponent {
  public static WorkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one built component; its fields are set once in initialize() and
   * not reassigned, so every presenter it hands out comes from the same DoubleCheck instance.
   */
  private static final class WorkComponentImpl implements WorkComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the WorkModel and later calls return that
     * same object.
     */
    private Provider<WorkModel> workModelProvider;

    private Provider<WorkContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<WorkPresenter> workPresenterProvider;

    private WorkComponentImpl(AppComponent appComponent, WorkContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * The unchecked warning comes from passing workModelProvider as a raw Provider to the
     * presenter factory below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final WorkContract.View viewParam) {

      // The AppComponent-backed providers are assigned before the factories because
      // WorkModel_Factory.create and WorkPresenter_Factory.create receive the current field
      // values; a provider assigned afterwards would be passed as null.
      this.repositoryManagerProvider =
          new RepositoryManagerProvider(appComponent);
      this.gsonProvider =
          new GsonProvider(appComponent);
      this.applicationProvider =
          new ApplicationProvider(appComponent);
      this.workModelProvider =
          DoubleCheck.provider(
              WorkModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

      // InstanceFactory returns the exact view given to the builder on every get(), with no lazy
      // creation.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider =
          new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider =
          new ImageLoaderProvider(appComponent);
      this.appManagerProvider =
          new AppManagerProvider(appComponent);
      // DoubleCheck makes the presenter a per-component singleton: injecting WorkFragment and then
      // WorkManageActivity from one component gives both the same WorkPresenter, created during
      // the first injection.
      this.workPresenterProvider =
          DoubleCheck.provider(
              WorkPresenter_Factory.create(
                  (Provider) workModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    /**
     * Each public inject overload only forwards to its private helper; the helper's return value
     * is ignored.
     */
    @Override
    public void inject(WorkFragment fragment) {
      injectWorkFragment(fragment);
    }

    @Override
    public void inject(Work721Fragment fragment) {
      injectWork721Fragment(fragment);
    }

    @Override
    public void inject(Work721ManageActivity activity) {
      injectWork721ManageActivity(activity);
    }

    @Override
    public void inject(WorkManageActivity activity) {
      injectWorkManageActivity(activity);
    }

    /**
     * Calling get() here triggers creation of the WorkPresenter, and through its factory the
     * WorkModel, on the first injection; fragments go through the fragment-side members injector,
     * activities through the activity-side one.
     */
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, workPresenterProvider.get());
      return instance;
    }

    private Work721Fragment injectWork721Fragment(Work721Fragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, workPresenterProvider.get());
      return instance;
    }

    private Work721ManageActivity injectWork721ManageActivity(Work721ManageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, workPresenterProvider.get());
      return instance;
    }

    private WorkManageActivity injectWorkManageActivity(WorkManageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, workPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider re-reads its object from the AppComponent on every get() rather than
     * caching it; checkNotNullFromComponent throws a NullPointerException if the AppComponent
     * returns null.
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

    /**
     * This one provider feeds the Application to both WorkModel_Factory and WorkPresenter_Factory.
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
  }

  /**
   * Setters may be called in any order and more than once; the last non-null value wins.
   */
  private static final class Builder implements WorkComponent.Builder {
    private WorkContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WorkContract.View view) {
      // checkNotNull rejects a null view at once with a NullPointerException instead of leaving
      // the failure to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorkComponent build() {
      // Both checks run before construction: builder().appComponent(app).build() with no view
      // throws an IllegalStateException naming WorkContract.View. Each successful build() makes a
      // new WorkComponentImpl with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, WorkContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WorkComponentImpl(appComponent, view);
    }
  }
}
