/*
 * Wires the presenter for GroupPersonalActivity from an AppComponent and a
 * GroupPersonalContract.View. The builder checks both inputs, and the implementation's initialize
 * chains app-level providers into a cached GroupPersonalModel and then a cached
 * GroupPersonalPresenter. inject then sets that presenter on the activity, so one component
 * instance always hands out the same presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.GroupPersonalModel;
import com.dd2007.app.wuguanbang2022.mvp.model.GroupPersonalModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupPersonalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupPersonalPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupPersonalActivity;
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

public final class DaggerGroupPersonalComponent {
  /**
   * Each call returns a fresh builder, so separate builds produce separate graphs that share no
   * model or presenter.
   */
  public static GroupPersonalComponent.Builder builder() {
    return new Builder();
  }

  private static final class GroupPersonalComponentImpl implements GroupPersonalComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GroupPersonalModel> groupPersonalModelProvider;

    private Provider<GroupPersonalContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<GroupPersonalPresenter> groupPersonalPresenterProvider;

    /**
     * The constructor only wires providers; nothing is fetched from the AppComponent until the
     * presenter is first requested.
     */
    private GroupPersonalComponentImpl(AppComponent appComponent, GroupPersonalContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * The model factory must see its three inputs already assigned, and the presenter factory must
     * see all six. Reordering these lines would pass null fields into create(). The raw cast on
     * the model provider skips the generic check, which the annotation silences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final GroupPersonalContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Wrapping the factory in DoubleCheck means the model is built at most once for this
      // component, even if get() is called from several threads.
      this.groupPersonalModelProvider = DoubleCheck.provider(GroupPersonalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is cached the same way, so repeated injection reuses one presenter tied to
      // the single view given to the builder.
      this.groupPersonalPresenterProvider = DoubleCheck.provider(GroupPersonalPresenter_Factory.create((Provider) groupPersonalModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(GroupPersonalActivity groupPersonalActivity) {
      injectGroupPersonalActivity(groupPersonalActivity);
    }

    /**
     * The presenter is fetched here and handed to the base-activity injector; the returned
     * instance is not used by inject.
     */
    private GroupPersonalActivity injectGroupPersonalActivity(GroupPersonalActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupPersonalPresenterProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, this one stores the AppComponent and calls its accessor on
     * each get(), turning a null result into a NullPointerException.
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
   * Both setters throw on null immediately, so a null argument fails at the call site rather than
   * at build().
   */
  private static final class Builder implements GroupPersonalComponent.Builder {
    private AppComponent appComponent;

    private GroupPersonalContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GroupPersonalContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GroupPersonalComponent build() {
      // If view or appComponent was never set, build() throws an IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(view, GroupPersonalContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupPersonalComponentImpl(appComponent, view);
    }
  }
}
