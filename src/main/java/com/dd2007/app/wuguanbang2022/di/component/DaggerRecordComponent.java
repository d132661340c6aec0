/*
 * Builds the dependency graph behind RecordActivity. The builder receives the activity's view and
 * the application-level AppComponent; the component then derives a RecordModel and a
 * RecordPresenter from those inputs. Services owned by AppComponent are obtained on demand through
 * thin forwarding providers. Both the model and the presenter sit behind DoubleCheck, so a given
 * component never creates more than one of each. Use it by setting both inputs, calling build(),
 * and then injecting the activity, which stores the presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.RecordModel;
import com.dd2007.app.wuguanbang2022.mvp.model.RecordModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.RecordActivity;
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

public final class DaggerRecordComponent {
  public static RecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A null view or AppComponent is refused right away with a NullPointerException; setting either
   * twice keeps only the latest.
   */
  private static final class Builder implements RecordComponent.Builder {
    private RecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecordComponent build() {
      // An unset input makes build() throw an IllegalStateException that names the missing type,
      // so no component exists without both inputs.
      Preconditions.checkBuilderRequirement(view, RecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every call creates a separate implementation whose cached model and presenter are not
      // shared with other builds.
      return new RecordComponentImpl(appComponent, view);
    }
  }

  private static final class RecordComponentImpl implements RecordComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RecordModel> recordModelProvider;

    private Provider<RecordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RecordPresenter> recordPresenterProvider;

    private RecordComponentImpl(AppComponent appComponent, RecordContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Assignment order is required. A factory stores the provider references it gets when created,
     * so the repository manager, Gson and Application providers precede the model factory, and the
     * model and view providers precede the presenter factory; swapping them would leave the
     * factories holding nulls.
     */
    private void initialize(final AppComponent appComponent, final RecordContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // On the first get() the model is constructed from the repository manager, Gson and
      // Application; subsequent calls hand back that same object.
      this.recordModelProvider =
          DoubleCheck.provider(
              RecordModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Supplies the builder's view unchanged on each get(), so the presenter is bound to the view
      // that built this component.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Constructed once, on the first get(), and fed the memoized model provider, so the
      // presenter and the component agree on one model instance.
      this.recordPresenterProvider =
          DoubleCheck.provider(
              RecordPresenter_Factory.create(
                  (Provider) recordModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    /**
     * The first call constructs the presenter, and through it the model, then places the presenter
     * on the activity using the base activity's members injector.
     */
    @Override
    public void inject(RecordActivity activity) {
      injectRecordActivity(activity);
    }

    private RecordActivity injectRecordActivity(RecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, recordPresenterProvider.get());
      return instance;
    }

    /**
     * Every forwarding provider here asks AppComponent afresh on each get() instead of storing the
     * result, and throws a NullPointerException on a null return. Due to DoubleCheck, they are
     * only reached while the model or presenter is first being created.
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

    /**
     * Consumed by the presenter factory alone; the model factory's inputs stop at repository
     * manager, Gson and Application.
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
  }
}
