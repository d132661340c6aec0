/*
 * Wires the messaging screens: one component injects a list activity, a list fragment and a
 * details activity. The builder takes the view and the app-wide AppComponent; build connects a
 * model, built from AppComponent's repository manager, Gson and Application, to a presenter that
 * also receives the view and further AppComponent services. Model and presenter are each created
 * lazily and cached per component instance. All three inject methods read the same cached
 * presenter provider, so on one component every injected screen gets the same presenter object,
 * tied to the single view given to the builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.GetMsgModel;
import com.dd2007.app.wuguanbang2022.mvp.model.GetMsgModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GetMsgPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GetMsgPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.GetMsgActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.MsgDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.getmsg.GetMsgFragment;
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

/**
 * <pre>
 *     desc   : 消息
 * </pre>
 */
public final class DaggerGetMsgComponent {
  /**
   * Starts an empty builder; build fails until both view and AppComponent are set, in any order.
   */
  public static GetMsgComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GetMsgComponent.Builder {
    private GetMsgContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GetMsgContract.View view) {
      // A null view throws a NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null; a second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GetMsgComponent build() {
      // View is checked before AppComponent, so with both missing the IllegalStateException
      // reports the view.
      Preconditions.checkBuilderRequirement(view, GetMsgContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GetMsgComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields are set once in initialize and shared by all three inject paths.
   */
  private static final class GetMsgComponentImpl implements GetMsgComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GetMsgModel> getMsgModelProvider;

    private Provider<GetMsgContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<GetMsgPresenter> getMsgPresenterProvider;

    private GetMsgComponentImpl(AppComponent appComponent,
        GetMsgContract.View viewParam) {

      // Creates providers only; the model and presenter wait for the first get.
      initialize(appComponent, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent,
        final GetMsgContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Depends on the three providers assigned just above; DoubleCheck returns the same model,
      // thread-safely, to every later request.
      this.getMsgModelProvider =
          DoubleCheck.provider(
              GetMsgModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // One view instance, returned unchanged on every get, is what the presenter receives,
      // whichever screen is injected.
      this.viewProvider = InstanceFactory.create(viewParam);
      // These three providers keep no cache and call AppComponent on each get.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Comes after the model provider because it reads it; the raw cast passes the model provider
      // past a generic mismatch, under the suppressed unchecked warnings.
      this.getMsgPresenterProvider =
          DoubleCheck.provider(
              GetMsgPresenter_Factory.create(
                  (Provider) getMsgModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(GetMsgActivity activity) {
      // The returned instance from the private injector is not used.
      injectGetMsgActivity(activity);
    }

    @Override
    public void inject(GetMsgFragment fragment) {
      // Fragments go through the fragment base injector below, not the activity one.
      injectGetMsgFragment(fragment);
    }

    @Override
    public void inject(MsgDetailsActivity activity) {
      // Shares the presenter with the list screens when called on the same component.
      injectMsgDetailsActivity(activity);
    }

    private GetMsgActivity injectGetMsgActivity(GetMsgActivity instance) {
      // The first of the three inject calls to run builds the presenter and model; later calls
      // reuse them.
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getMsgPresenterProvider.get());
      return instance;
    }

    private GetMsgFragment injectGetMsgFragment(GetMsgFragment instance) {
      // Same presenter instance as the activities on this component, e.g. injecting the activity
      // then the fragment gives both one presenter.
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getMsgPresenterProvider.get());
      return instance;
    }

    private MsgDetailsActivity injectMsgDetailsActivity(MsgDetailsActivity instance) {
      // Reuses the cached presenter, so details and list screens on one component see the same
      // model state.
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getMsgPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts an AppComponent accessor to the Provider type the model factory expects.
     */
    private static final class RepositoryManagerProvider
        implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from AppComponent throws NullPointerException instead of reaching the model.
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
        // Consumed only when the presenter is first built.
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
        // Last adapter; null from appManager throws a NullPointerException, as in the others.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
