/*
 * Builds the dependency graph behind CardManageActivity. A builder collects the activity's view
 * and the shared AppComponent and checks that both were given. The resulting component wires a
 * model and a presenter, drawing shared services from AppComponent only when a provider is asked.
 * The model and presenter are built once, on first use, and kept for the component's lifetime, so
 * a single inject() call is enough to give the activity its presenter.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.dd2007.app.wuguanbang2022.mvp.model.CardManageModel;
import com.dd2007.app.wuguanbang2022.mvp.model.CardManageModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagePresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagePresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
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
public final class DaggerCardManageComponent {
  // Returns a new, empty builder. Both setters must be called before build() succeeds.
  public static CardManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CardManageComponent.Builder {
    private CardManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CardManageContract.View view) {
      // Fails fast with a NullPointerException on a null view. Calling the setter a second time
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardManageComponent build() {
      // Throws IllegalStateException if either dependency was never set.
      Preconditions.checkBuilderRequirement(view, CardManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CardManageComponentImpl(appComponent, view);
    }
  }

  private static final class CardManageComponentImpl implements CardManageComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * This provider and the presenter provider below cache their results. The other fields
     * delegate to AppComponent each time.
     */
    private Provider<CardManageModel> cardManageModelProvider;

    private Provider<CardManageContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CardManagePresenter> cardManagePresenterProvider;

    private CardManageComponentImpl(AppComponent appComponentParam,
        CardManageContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CardManageContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The factory captures the provider references passed now, so the three lines above must run
      // first, or it would keep nulls. DoubleCheck makes the first get() create the model and
      // every later get() return that instance.
      this.cardManageModelProvider = DoubleCheck.provider(CardManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Lets the fixed view instance be passed anywhere a provider is expected.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // This depends on the model provider and all the others, hence its place at the end. The raw
      // cast sidesteps a generic type mismatch on the model provider, which is why unchecked and
      // rawtypes warnings are suppressed for the class.
      this.cardManagePresenterProvider = DoubleCheck.provider(CardManagePresenter_Factory.create((Provider) cardManageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CardManageActivity activity) {
      injectCardManageActivity(activity);
    }

    private CardManageActivity injectCardManageActivity(CardManageActivity instance) {
      // The first call here triggers construction of the model and presenter. Any further
      // injection through this component receives the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, cardManagePresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // There is no caching at this level: AppComponent is asked again on each call, and a null
        // answer becomes a NullPointerException.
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
        // Same pattern as the other wrappers: the AppManager comes from AppComponent on each call,
        // and null is refused.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
