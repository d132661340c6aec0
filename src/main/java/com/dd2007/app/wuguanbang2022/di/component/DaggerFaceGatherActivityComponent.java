/*
 * Wires the objects behind the face gathering screen. A caller gets a builder, gives it the
 * screen's view and the app-wide AppComponent, and calls build, which connects providers for a
 * model and a presenter. The model takes its repository manager, Gson and Application from
 * AppComponent. The presenter takes that model, the view and more AppComponent services. Model and
 * presenter are made lazily on first request and then reused for the life of the component, so
 * each inject on one component hands the activity the same presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.FaceGatherActivityModel;
import com.dd2007.app.wuguanbang2022.mvp.model.FaceGatherActivityModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.FaceGatherActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.FaceGatherActivityPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.FaceGatherActivityActivity;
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
 * <pre>
 *     desc   : 刷脸采集
 * </pre>
 */
public final class DaggerFaceGatherActivityComponent {
  /**
   * Returns a new builder with neither input set; view and appComponent must both be supplied
   * before build, in either order.
   */
  public static FaceGatherActivityComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FaceGatherActivityComponent.Builder {
    private FaceGatherActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FaceGatherActivityContract.View view) {
      // Rejects null at once with a NullPointerException, so a missing view fails at this call
      // rather than later inside build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the view setter; calling a setter again just replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaceGatherActivityComponent build() {
      // Throws IllegalStateException naming the type if view was never set; because this check
      // comes first, a builder missing both inputs reports the view.
      Preconditions.checkBuilderRequirement(view, FaceGatherActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FaceGatherActivityComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency; initialize fills every field once and nothing reassigns
   * them afterwards.
   */
  private static final class FaceGatherActivityComponentImpl implements FaceGatherActivityComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FaceGatherActivityModel> faceGatherActivityModelProvider;

    private Provider<FaceGatherActivityContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<FaceGatherActivityPresenter> faceGatherActivityPresenterProvider;

    private FaceGatherActivityComponentImpl(AppComponent appComponent,
        FaceGatherActivityContract.View viewParam) {

      // Only providers are created here; no model or presenter exists until some provider's get is
      // first called.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final FaceGatherActivityContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck keeps the first model built and returns it to every later caller,
      // thread-safely; the three providers passed in must already be assigned, which is why they
      // are set just above.
      this.faceGatherActivityModelProvider =
          DoubleCheck.provider(
              FaceGatherActivityModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view handed to the builder; every get returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // These AppComponent-backed providers cache nothing: each get asks AppComponent again.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Must come after the model provider because it consumes it; the raw Provider cast lets the
      // model provider pass without an exact generic match, and initialize suppresses the
      // resulting warnings.
      this.faceGatherActivityPresenterProvider =
          DoubleCheck.provider(
              FaceGatherActivityPresenter_Factory.create(
                  (Provider) faceGatherActivityModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(FaceGatherActivityActivity activity) {
      // Delegates to the private injector and drops the instance it returns.
      injectFaceGatherActivityActivity(activity);
    }

    private FaceGatherActivityActivity injectFaceGatherActivityActivity(
        FaceGatherActivityActivity instance) {
      // The get here builds presenter and model on the first inject; calling inject twice on one
      // component yields one presenter and one model, shared by both calls.
      BaseActivity_MembersInjector.injectMPresenter(
          instance, faceGatherActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one AppComponent accessor to the Provider interface the factories accept.
     */
    private static final class RepositoryManagerProvider
        implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if AppComponent returns null, so null never reaches the
        // model.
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
        // Read on each get; only the first model creation uses it, since DoubleCheck caches the
        // model.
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
        // The same Application provider feeds both the model and the presenter factories.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class RxErrorHandlerProvider
        implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Consumed only by the presenter factory, when the presenter is first built.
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
        // Same null check as the other adapters, applied to the AppManager passed to the
        // presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
