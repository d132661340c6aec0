/*
 * Supplies NotesActivity with its presenter by assembling the notes model and presenter from
 * objects held by an application-wide AppComponent. Use follows a fixed order: builder(), then
 * view() and appComponent() in any order, then build(), and finally inject(activity). build() only
 * wires providers together. Nothing from the AppComponent is fetched until the presenter is first
 * requested during inject, at which point the model is created and passed in. Model and presenter
 * are each built once per component and reused after that.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.NotesModel;
import com.dd2007.app.wuguanbang2022.mvp.model.NotesModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NotesPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NotesPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.NotesActivity;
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
 * Holds no state of its own; builder() is the only way to obtain a component.
 */
public final class DaggerNotesComponent {
  /**
   * Every call yields a new builder, and every build() yields a separate component with its own
   * model and presenter.
   */
  public static NotesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Values are only stored here; the check that both were supplied happens in build().
   */
  private static final class Builder implements NotesComponent.Builder {
    private AppComponent appComponent;

    private NotesContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(NotesContract.View view) {
      // Rejects null immediately with NullPointerException, so a missing view cannot silently
      // reach the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NotesComponent build() {
      // Throws IllegalStateException naming the first unset input. With neither set, the message
      // names NotesContract.View, because the view is checked first.
      Preconditions.checkBuilderRequirement(view, NotesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NotesComponentImpl(appComponent, view);
    }
  }

  /**
   * Each field is assigned exactly once in initialize() and then only read, so the component is
   * fully wired by the time inject() can be called.
   */
  private static final class NotesComponentImpl implements NotesComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<NotesModel> notesModelProvider;

    private Provider<NotesContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<NotesPresenter> notesPresenterProvider;

    private NotesComponentImpl(AppComponent appComponentParam, NotesContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponentParam, final NotesContract.View viewParam) {
      // Assignment order follows dependencies: a factory keeps the provider references it
      // receives. The application provider must exist before the model factory, and the model,
      // view, error handler, image loader and app manager providers before the presenter factory,
      // or the factory would keep a null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The memoizing wrapper means NotesModel is constructed at most once per component, on the
      // first get(), from the repository manager, Gson and application.
      this.notesModelProvider = DoubleCheck.provider(NotesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Adapts the single view instance into a provider; the presenter factory receives it through
      // this wrapper.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw cast and the suppressed warnings let the model provider go to the presenter
      // factory without a generic type match. The resulting presenter is memoized, so repeated
      // get() calls return the same one.
      this.notesPresenterProvider = DoubleCheck.provider(NotesPresenter_Factory.create((Provider) notesModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(NotesActivity activity) {
      injectNotesActivity(activity);
    }

    private NotesActivity injectNotesActivity(NotesActivity instance) {
      // Sets the activity's presenter field through the base-activity injector. A second inject on
      // the same component reuses the existing presenter rather than making a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, notesPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent afresh on each get(); nothing is cached at this level, and the other
     * adapter classes below behave the same way.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent triggers NullPointerException here, before any factory can
        // use it.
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
     * Feeds only the presenter factory; the model does not depend on the app manager.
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
