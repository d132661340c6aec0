/*
 * Builds the dependency graph that supplies one presenter to UserFragment, UserActivity and
 * ChooseGenderActivity. A caller sets an AppComponent and a view on the builder and then calls
 * build. The component then wires a model from the AppComponent's repository manager, Gson and
 * Application. It wires a presenter from that model, the view and the AppComponent's error
 * handler, Application, image loader and app manager. Each inject call writes the presenter into
 * the target's presenter field. Model and presenter are each created at most once per component,
 * so targets injected through one component share one presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.UserModel;
import com.dd2007.app.wuguanbang2022.mvp.model.UserModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.UserPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.UserPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.ChooseGenderActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.UserActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.UserFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerUserComponent {
  // Returns a new builder on every call and builders share no state, so each component built from
  // them has its own model and presenter.
  public static UserComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build; the setters may run in any order, and a second call
  // replaces the earlier value.
  private static final class Builder implements UserComponent.Builder {
    private UserContract.View view;

    private AppComponent appComponent;

    @Override
    public UserComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so a missing AppComponent fails at the
      // call site rather than later inside a provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent.Builder view(UserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException if either input was never set; the view is checked first, so
      // with neither set the error names the view type.
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields after this call, so calling build twice yields two
      // independent components with separate presenters.
      return new UserComponentImpl(appComponent, view);
    }
  }

  private static final class UserComponentImpl implements UserComponent {
    /**
     * Wrapped in DoubleCheck, so the first get creates the model and every later get returns that
     * same instance.
     */
    private Provider<UserModel> userModelProvider;

    private Provider<UserContract.View> viewProvider;

    /**
     * Also memoized: the first inject creates the presenter, and every later inject on this
     * component receives that same object.
     */
    private Provider<UserPresenter> userPresenterProvider;

    private UserComponentImpl(AppComponent appComponentParam, UserContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final UserContract.View viewParam) {
      // The three lookup adapters are handed over unresolved, so the AppComponent is queried only
      // when the model is first needed, not during build.
      this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // Binds the exact view object given to the builder; every get returns it unchanged.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The factory expects a provider of the contract's model type, hence the raw cast
      this.userPresenterProvider = DoubleCheck.provider(UserPresenter_Factory.create((Provider) userModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(UserFragment fragment) {
      injectUserFragment(fragment);
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    @Override
    public void inject(ChooseGenderActivity activity) {
      injectChooseGenderActivity(activity);
    }

    /**
     * Sets only the presenter field; a second inject on the same component assigns the same
     * memoized presenter again rather than a new one.
     */
    private UserFragment injectUserFragment(UserFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    /**
     * Activities go through the activity members injector but receive the same presenter as the
     * fragment when one component serves both.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    private ChooseGenderActivity injectChooseGenderActivity(ChooseGenderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below forwards one AppComponent accessor on every get and caches nothing
     * itself; reuse comes only from the DoubleCheck wrappers in initialize.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // Throws NullPointerException if the AppComponent returns null, so a null dependency
        // surfaces when the model is first built.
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

    /**
     * initialize creates two separate instances of this adapter, one for the model and one for the
     * presenter, and both return whatever the AppComponent gives.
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
  }
}
