/*
 * Supplies MissionDetailsActivity with its presenter. The builder records a
 * MissionDetailsContract.View and the shared AppComponent, and build() creates
 * MissionDetailsComponentImpl from them. Inside, each AppComponent accessor it uses becomes a
 * Provider, and a MissionDetailsModel is made from the repository manager, Gson and Application. A
 * MissionDetailsPresenter is then made from that model, the view and four other app services. The
 * expected sequence is builder(), both setters, build(), then inject(activity); model and
 * presenter come into being on the first inject and stay fixed for that component afterwards.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.MissionDetailsModel;
import com.dd2007.app.wuguanbang2022.mvp.model.MissionDetailsModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MissionDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MissionDetailsPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.MissionDetailsActivity;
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
public final class DaggerMissionDetailsComponent {
  // Returns a fresh builder each time, so every built component keeps its own model and presenter.
  public static MissionDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MissionDetailsComponent.Builder {
    private MissionDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MissionDetailsContract.View view) {
      // Passing null throws NullPointerException right away, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MissionDetailsComponent build() {
      // A missing input makes build() throw IllegalStateException naming the type; for example,
      // omitting view(...) reports MissionDetailsContract.View.
      Preconditions.checkBuilderRequirement(view, MissionDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MissionDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class MissionDetailsComponentImpl implements MissionDetailsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MissionDetailsModel> missionDetailsModelProvider;

    private Provider<MissionDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck-wrapped, so one component hands out a single MissionDetailsPresenter however
     * many times inject runs.
     */
    private Provider<MissionDetailsPresenter> missionDetailsPresenterProvider;

    private MissionDetailsComponentImpl(AppComponent appComponent,
        MissionDetailsContract.View view) {
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final MissionDetailsContract.View view) {
      // Providers are set in dependency order because each factory keeps the provider references
      // passed at creation. The model factory needs its three inputs already assigned, and the
      // presenter factory needs all six; otherwise they would capture null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck builds the model on the first get() and returns that same object on every
      // later get() from this component.
      this.missionDetailsModelProvider = DoubleCheck.provider(MissionDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Casting to raw Provider lets the MissionDetailsModel provider be accepted as whatever
      // model type the presenter factory's parameter names; the class-level suppression silences
      // the resulting warnings.
      this.missionDetailsPresenterProvider = DoubleCheck.provider(MissionDetailsPresenter_Factory.create((Provider) missionDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MissionDetailsActivity missionDetailsActivity) {
      injectMissionDetailsActivity(missionDetailsActivity);
    }

    private MissionDetailsActivity injectMissionDetailsActivity(
        MissionDetailsActivity instance) {
      // The first get() here constructs the presenter and, through the model provider, the model;
      // the result is written into the activity's mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, missionDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Turns an AppComponent accessor into a Provider: get() re-invokes the accessor every call and
     * throws NullPointerException if it yields null. Only the model factory reads it.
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
     * The Application goes to both the model factory and the presenter factory.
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
     * Used only by the presenter factory, as are the two adapters that follow.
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
