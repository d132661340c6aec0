/*
 * Assembles the objects VideoRecordingActivity needs and hands it a presenter. A caller gets a
 * Builder from builder(), supplies the screen's view and the app-wide AppComponent, then calls
 * build(); the resulting component receives the activity through inject. initialize wraps each
 * AppComponent accessor in a small provider. It feeds the repository manager, Gson and Application
 * providers into a model factory, then feeds that model plus the view and the remaining app-wide
 * objects into a presenter factory. Model and presenter are each cached, so one component instance
 * hands out a single presenter however many times inject is called.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.VideoRecordingModel;
import com.dd2007.app.wuguanbang2022.mvp.model.VideoRecordingModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VideoRecordingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VideoRecordingPresenter_Factory;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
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
 * Entry point only: the outer class keeps no state, just the static builder() and its two nested
 * types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoRecordingComponent {
  public static VideoRecordingComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs; the setters may be called in any order and each returns this
  // for chaining.
  private static final class Builder implements VideoRecordingComponent.Builder {
    private AppComponent appComponent;

    private VideoRecordingContract.View view;

    @Override
    public VideoRecordingComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException instead of surfacing later at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoRecordingComponent.Builder view(VideoRecordingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoRecordingComponent build() {
      // Any input never set is still null here, so build() throws an IllegalStateException naming
      // its type; the view is checked first, so when both are missing the error names the view.
      Preconditions.checkBuilderRequirement(view, VideoRecordingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoRecordingComponentImpl(appComponent, view);
    }
  }

  // One provider per dependency; initialize assigns every field once, from the constructor, and
  // nothing reassigns them.
  private static final class VideoRecordingComponentImpl implements VideoRecordingComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<VideoRecordingModel> videoRecordingModelProvider;

    private Provider<VideoRecordingContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<VideoRecordingPresenter> videoRecordingPresenterProvider;

    private VideoRecordingComponentImpl(AppComponent appComponent,
        VideoRecordingContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final VideoRecordingContract.View viewParam) {
      // Order matters: each factory keeps the provider objects handed to it, so these three must
      // be assigned before the model factory is created, and the model provider before the
      // presenter factory.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck keeps the first model it builds, so every later get() on this component
      // returns that same instance.
      this.videoRecordingModelProvider = DoubleCheck.provider(VideoRecordingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the already-supplied view; each get() returns that exact object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // applicationProvider is shared by the model and the presenter. The presenter is cached like
      // the model: nothing is built until the first get(), and later calls reuse it.
      this.videoRecordingPresenterProvider = DoubleCheck.provider(VideoRecordingPresenter_Factory.create((Provider) videoRecordingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VideoRecordingActivity videoRecordingActivity) {
      injectVideoRecordingActivity(videoRecordingActivity);
    }

    private VideoRecordingActivity injectVideoRecordingActivity(
        VideoRecordingActivity instance) {
      // Stores the cached presenter in the activity's mPresenter member; a second activity
      // injected through the same component receives the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, videoRecordingPresenterProvider.get());
      return instance;
    }

    /**
     * Pass-through providers: each get() asks AppComponent again and keeps nothing, so whether
     * these objects are shared is decided by AppComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If AppComponent returns null this throws a NullPointerException, so a null never reaches
        // the model or presenter.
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
