/*
 * Builds a small object graph that gives a CorrectionDetailsTransferActivity its presenter. A
 * Builder collects a required AppComponent and the screen's view, and build() produces a component
 * whose inject call stores the presenter in the activity. Adapter providers pull the repository
 * manager, Gson, Application, error handler, image loader and app manager out of the AppComponent.
 * The model factory uses the first three; the presenter factory uses the model, the view and the
 * last three plus the Application. Model and presenter are each created at most once per
 * component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionDetailsTransferModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CorrectionDetailsTransferModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsTransferPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsTransferPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionDetailsTransferActivity;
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

public final class DaggerCorrectionDetailsTransferComponent {
  /**
   * A fresh Builder is returned on every call; nothing is shared between components built from
   * different builders.
   */
  public static CorrectionDetailsTransferComponent.Builder builder() {
    return new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.Builder();
  }

  /**
   * A null argument fails immediately in either setter with a NullPointerException. An input never
   * set fails in build() with an IllegalStateException naming that input's type.
   */
  private static final class Builder implements CorrectionDetailsTransferComponent.Builder {
    private AppComponent appComponent;

    private CorrectionDetailsTransferContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CorrectionDetailsTransferContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CorrectionDetailsTransferComponent build() {
      Preconditions.checkBuilderRequirement(view, CorrectionDetailsTransferContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Construction runs initialize straight away, so the returned component is ready for inject
      // with no further setup.
      return new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl(appComponent, view);
    }
  }

  /**
   * The fields hold providers rather than objects, so building the component stays cheap. The real
   * objects appear only when a provider's get() is called.
   */
  private static final class CorrectionDetailsTransferComponentImpl implements CorrectionDetailsTransferComponent {
    private Provider<CorrectionDetailsTransferModel> correctionDetailsTransferModelProvider;

    private Provider<CorrectionDetailsTransferContract.View> viewProvider;

    private Provider<CorrectionDetailsTransferPresenter> correctionDetailsTransferPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private CorrectionDetailsTransferComponentImpl(AppComponent appComponent,
        CorrectionDetailsTransferContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final CorrectionDetailsTransferContract.View viewParam) {
      // Order matters in this method: every provider handed to a factory must already be assigned.
      // The adapters come before the model, and the model and view come before the presenter.
      this.repositoryManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.RepositoryManagerProvider(appComponent);
      this.gsonProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.GsonProvider(appComponent);
      this.applicationProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.ApplicationProvider(appComponent);
      // Wrapping the factory in DoubleCheck makes the first model built the only one this
      // component returns.
      this.correctionDetailsTransferModelProvider = DoubleCheck.provider(CorrectionDetailsTransferModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory hands back the same view object on every get(); the Builder has already
      // rejected null.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.ImageLoaderProvider(appComponent);
      this.appManagerProvider = new com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent.CorrectionDetailsTransferComponentImpl.AppManagerProvider(appComponent);
      // The raw Provider cast drops the model provider's type argument for the presenter factory,
      // and the SuppressWarnings annotation silences the resulting warnings. DoubleCheck caches
      // the presenter, so repeated inject calls on one component share it.
      this.correctionDetailsTransferPresenterProvider = DoubleCheck.provider(CorrectionDetailsTransferPresenter_Factory.create((Provider) correctionDetailsTransferModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CorrectionDetailsTransferActivity activity) {
      injectCorrectionDetailsTransferActivity(activity);
    }

    private CorrectionDetailsTransferActivity injectCorrectionDetailsTransferActivity(
        CorrectionDetailsTransferActivity instance) {
      // The presenter, and through its factory the model, are created on the first call here;
      // later calls reuse both.
      BaseActivity_MembersInjector.injectMPresenter(instance, correctionDetailsTransferPresenterProvider.get());
      return instance;
    }

    /**
     * Holds just the AppComponent and queries it on each get(). If the AppComponent returns null,
     * checkNotNullFromComponent throws a NullPointerException instead of passing null to a
     * factory.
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
        // Both the model and presenter factories take this Application adapter.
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
        // The error handler, image loader and app manager adapters are passed only to the
        // presenter factory, never to the model.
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
