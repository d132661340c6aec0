/*
 * Supplies the add-group screen with its presenter. The Builder requires an AppComponent and the
 * screen's view, each non-null, before build() will run. The component's initialize() builds lazy,
 * single-instance providers: first the model from the repository manager, Gson and Application,
 * and then the presenter from that model, the view, and the error handler, application, image
 * loader and app manager. inject() hands the presenter to AddGroupActivity, creating it and the
 * model on the first call.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddGroupModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddGroupModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddGroupPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddGroupPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddGroupActivity;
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
public final class DaggerAddGroupComponent {
  // Returns a fresh builder; components built from different builders share nothing created here.
  public static AddGroupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddGroupComponent.Builder {
    private AppComponent appComponent;

    private AddGroupContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with a NullPointerException at the setter; the setter returns this builder
      // for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddGroupContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddGroupComponent build() {
      // Throws IllegalStateException if the view or AppComponent was never set, checking the view
      // first; the builder is left unchanged, so repeated build() calls make separate components.
      Preconditions.checkBuilderRequirement(view, AddGroupContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddGroupComponentImpl(appComponent, view);
    }
  }

  private static final class AddGroupComponentImpl implements AddGroupComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AddGroupModel> addGroupModelProvider;

    private Provider<AddGroupContract.View> viewProvider;

    private Provider<AddGroupPresenter> addGroupPresenterProvider;

    private AddGroupComponentImpl(AppComponent appComponentParam, AddGroupContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * The model provider and viewProvider must exist before the presenter line captures them, and
     * repositoryManagerProvider before the model line does, so the assignment order here cannot be
     * swapped.
     */
    private void initialize(final AppComponent appComponentParam,
        final AddGroupContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // The model is built at most once per component, on the first presenter creation.
      this.addGroupModelProvider = DoubleCheck.provider(AddGroupModel_Factory.create(repositoryManagerProvider, new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast adapts the model provider's generic type to the factory's parameter, and
      // DoubleCheck keeps a single presenter, so every injection through this component receives
      // the same object.
      this.addGroupPresenterProvider = DoubleCheck.provider(AddGroupPresenter_Factory.create((Provider) addGroupModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(AddGroupActivity activity) {
      injectAddGroupActivity(activity);
    }

    /**
     * Sets the activity's mPresenter field through the shared base-activity injector; the returned
     * instance is not used by inject().
     */
    private AddGroupActivity injectAddGroupActivity(AddGroupActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addGroupPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Each get() asks the AppComponent again and fails with a NullPointerException if it
        // returns null, which surfaces when the model or presenter is first built.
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
        // The model and the presenter each get their own ApplicationProvider, yet both read the
        // same AppComponent.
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
        // Used only by the presenter; the model receives no image loader.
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
        // Also used only by the presenter, and again nothing is cached between calls.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
