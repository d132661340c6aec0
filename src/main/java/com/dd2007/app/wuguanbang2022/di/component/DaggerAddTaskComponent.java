/*
 * Creates one dependency graph that serves two quality-check screens, adding a task and adding a
 * check standard. Both screens share a single task presenter and its model. A builder collects the
 * view and AppComponent and validates them, and the component then builds its providers in
 * dependency order. Either inject() overload takes the memoized presenter and sets it on the given
 * activity. The model and presenter are built once per component, and the remaining services are
 * forwarded from AppComponent on each request.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddTaskModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddTaskModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddTaskPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddTaskPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddCheckStandardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddTaskActivity;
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

/**
 * Only builder() is exposed; the private constructor stops instantiation.
 */
public final class DaggerAddTaskComponent {
  private DaggerAddTaskComponent() {
  }

  /**
   * A fresh builder per call; build() fails unless both setters have been called first.
   */
  public static AddTaskComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddTaskComponent.Builder {
    private AddTaskContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddTaskContract.View view) {
      // checkNotNull throws NullPointerException on a null view right away.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is likewise rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddTaskComponent build() {
      // Both requirements are checked, the view first; a missing one raises IllegalStateException
      // naming its type.
      Preconditions.checkBuilderRequirement(view, AddTaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddTaskComponentImpl(appComponent, view);
    }
  }

  /**
   * A single component exposes injection for two activity types, and both draw on the same
   * presenter provider.
   */
  private static final class AddTaskComponentImpl implements AddTaskComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AddTaskModel> addTaskModelProvider;

    private Provider<AddTaskContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AddTaskPresenter> addTaskPresenterProvider;

    private AddTaskComponentImpl(AppComponent appComponent,
        AddTaskContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final AddTaskContract.View viewParam) {
      // Assigned before the model factory, since that factory stores these exact references when
      // created and would otherwise receive nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model built, so every later request on this component returns
      // it.
      this.addTaskModelProvider = DoubleCheck.provider(AddTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // Returns the builder's view object on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is also cached per component. The raw cast on the model provider is what
      // needs the unchecked/rawtypes suppression.
      this.addTaskPresenterProvider = DoubleCheck.provider(AddTaskPresenter_Factory.create((Provider) addTaskModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddTaskActivity activity) {
      injectAddTaskActivity(activity);
    }

    /**
     * AddCheckStandardActivity gets a presenter of the task type, not one of its own.
     */
    @Override
    public void inject(AddCheckStandardActivity activity) {
      injectAddCheckStandardActivity(activity);
    }

    private AddTaskActivity injectAddTaskActivity(AddTaskActivity instance) {
      // The first get() creates the presenter; later calls reuse it.
      BaseActivity_MembersInjector.injectMPresenter(instance, addTaskPresenterProvider.get());
      return instance;
    }

    private AddCheckStandardActivity injectAddCheckStandardActivity(
        AddCheckStandardActivity instance) {
      // If one component injects both activities, e.g. AddTaskActivity first and then
      // AddCheckStandardActivity, both hold the very same presenter. It was created on the first
      // call and bound to the single view given to the builder.
      BaseActivity_MembersInjector.injectMPresenter(instance, addTaskPresenterProvider.get());
      return instance;
    }

    /**
     * Delegates to AppComponent on each get() without caching, and throws NullPointerException if
     * the component returns null. The next five providers work the same way.
     */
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

    /**
     * Supplies the Application to both the model and the presenter factories.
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
     * Consumed only by the model factory, as is the Gson provider.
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
  }
}
