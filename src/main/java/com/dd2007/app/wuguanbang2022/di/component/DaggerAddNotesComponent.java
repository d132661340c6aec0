/*
 * Wires the add-notes screen's activity to its presenter and that presenter's model through Dagger
 * providers. Callers get a builder, supply the activity's view and the app-wide AppComponent, and
 * call build(). Building the component creates its providers in one pass. inject() then pulls a
 * presenter from that set and stores it on the activity. The model and the presenter are each
 * created once per component, while every other dependency is fetched from AppComponent on each
 * request.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AddNotesModel;
import com.dd2007.app.wuguanbang2022.mvp.model.AddNotesModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddNotesPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddNotesPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.AddNotesActivity;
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
 * Holds no state itself; the private constructor blocks instances, so builder() is the only way
 * in.
 */
public final class DaggerAddNotesComponent {
  private DaggerAddNotesComponent() {
  }

  /**
   * Each call returns a new, empty builder. Both view() and appComponent() must be called before
   * build(), in either order.
   */
  public static AddNotesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddNotesComponent.Builder {
    /**
     * Stays null until view() is called; build() rejects it while still null.
     */
    private AddNotesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddNotesContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException right here, so a null view fails at
      // the setter rather than later inside the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddNotesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // never called; the view is checked first, then the AppComponent.
      Preconditions.checkBuilderRequirement(view, AddNotesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddNotesComponentImpl(appComponent, view);
    }
  }

  /**
   * Every provider field is assigned once, in initialize(), and then only read by inject().
   */
  private static final class AddNotesComponentImpl implements AddNotesComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AddNotesModel> addNotesModelProvider;

    private Provider<AddNotesContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AddNotesPresenter> addNotesPresenterProvider;

    private AddNotesComponentImpl(AppComponent appComponent,
        AddNotesContract.View viewParam) {

      initialize(appComponent, viewParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final AddNotesContract.View viewParam) {
      // Order matters: a factory keeps the provider references it is given at creation, so these
      // three must be assigned before the model factory on the line below is built, or it would
      // hold nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck memoizes the factory: the first get() builds the model and every later get()
      // on this component returns that same model.
      this.addNotesModelProvider = DoubleCheck.provider(AddNotesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // Wraps the view handed to the builder; each get() returns that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is memoized too, and reuses the model and Application providers set above.
      // Passing the model provider as a raw Provider is what the unchecked/rawtypes suppression
      // covers.
      this.addNotesPresenterProvider = DoubleCheck.provider(AddNotesPresenter_Factory.create((Provider) addNotesModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddNotesActivity activity) {
      injectAddNotesActivity(activity);
    }

    private AddNotesActivity injectAddNotesActivity(AddNotesActivity instance) {
      // get() on the memoized provider means a second inject() through this component hands out
      // the same presenter, while a component from a fresh builder builds a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, addNotesPresenterProvider.get());
      return instance;
    }

    /**
     * Each of these nested providers asks AppComponent anew on every get() and caches nothing.
     * checkNotNullFromComponent throws NullPointerException if the component method returns null.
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
     * Shared by the model factory and the presenter factory.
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
     * Used only by the model factory, like the Gson provider below.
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
