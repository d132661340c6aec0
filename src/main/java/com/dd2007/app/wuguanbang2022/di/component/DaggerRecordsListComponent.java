/*
 * Builds the object graph for the records-list screen. builder() collects a view and an
 * AppComponent, build() checks that both are present, and the component's initialize() wires
 * providers in dependency order. App-wide services are fetched from the AppComponent on demand
 * through small adapter providers. The model and presenter are memoized per component instance, so
 * a RecordsListActivity and an AccountSplittingRecordsListFragment injected from the same
 * component share one presenter and one model.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.RecordsListModel;
import com.dd2007.app.wuguanbang2022.mvp.model.RecordsListModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordsListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordsListPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.RecordsListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.account_splitting.AccountSplittingRecordsListFragment;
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
 * Only builder() is public; the Builder and the implementation class are private, so callers can
 * reach the component only through the RecordsListComponent.Builder interface.
 */
public final class DaggerRecordsListComponent {
  /**
   * Each call returns a fresh, empty builder; builders share no state.
   */
  public static RecordsListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and a second call to
   * the same setter overwrites the first value.
   */
  private static final class Builder implements RecordsListComponent.Builder {
    private RecordsListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RecordsListContract.View view) {
      // A null view is rejected here with a NullPointerException, so the error appears at the call
      // site rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecordsListComponent build() {
      // If a setter was skipped, its field is still null, and checkBuilderRequirement throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, RecordsListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecordsListComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency; initialize() sets every field once, and nothing reassigns
   * them afterwards.
   */
  private static final class RecordsListComponentImpl implements RecordsListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RecordsListModel> recordsListModelProvider;

    private Provider<RecordsListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RecordsListPresenter> recordsListPresenterProvider;

    private RecordsListComponentImpl(AppComponent appComponent,
        RecordsListContract.View viewParam) {

      initialize(appComponent,viewParam);

    }

    /**
     * Order matters because each factory receives the provider fields' values at the moment of the
     * call. The repository, Gson and application providers must be assigned before the model line,
     * and the model, view and app-service providers before the presenter line. Moving a line
     * earlier would hand the factory a null provider, which fails at the first get().
     */
    private void initialize(final AppComponent appComponent,
        final RecordsListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck memoizes the result: the first get() builds the model from the three
      // providers, and later calls return that same instance.
      this.recordsListModelProvider = DoubleCheck.provider(RecordsListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view already checked by the builder; every get() returns that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw Provider cast drops the model provider's generic type, so the argument is accepted
      // without a compile-time type check. The presenter is also memoized, and building it pulls
      // the model once.
      this.recordsListPresenterProvider = DoubleCheck.provider(RecordsListPresenter_Factory.create((Provider) recordsListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(RecordsListActivity activity) {
      injectRecordsListActivity(activity);
    }

    @Override
    public void inject(AccountSplittingRecordsListFragment fragment) {
      injectAccountSplittingRecordsListFragment(fragment);
    }

    /**
     * The first get() builds the presenter, and with it the model; later calls return the cached
     * presenter. The result is stored in the activity's mPresenter member.
     */
    private RecordsListActivity injectRecordsListActivity(RecordsListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, recordsListPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same presenter provider as the activity path, so a fragment injected from the same
     * component receives the identical presenter instance.
     */
    private AccountSplittingRecordsListFragment injectAccountSplittingRecordsListFragment(AccountSplittingRecordsListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, recordsListPresenterProvider.get());
      return instance;
    }

    /**
     * This adapter and those below keep the AppComponent reference and forward to it on every
     * get(), with no caching of their own. checkNotNullFromComponent throws NullPointerException
     * if the AppComponent method returns null.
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

    /**
     * Forwards to appComponent.gson() on each call; a null result fails with NullPointerException.
     */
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
     * The application supplied here is used by both the model factory and the presenter factory.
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
     * Used only by the presenter factory; a null result from the AppComponent fails with
     * NullPointerException.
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

    /**
     * Forwards to appComponent.imageLoader() on each call, without caching.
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

    /**
     * Forwards to appComponent.appManager() on each call; only the presenter factory consumes it.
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
