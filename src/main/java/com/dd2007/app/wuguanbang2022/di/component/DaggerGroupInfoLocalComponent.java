/*
 * Builds the object graph for five group-related activities. The builder collects an AppComponent
 * and a GroupInfoLocalContract.View, and build() passes both to the implementation, whose
 * initialize wires providers from app-wide objects up through one model and one presenter. Each
 * inject call takes the presenter from a DoubleCheck-wrapped provider, so every activity injected
 * through the same component instance gets the same presenter, backed by the same model and view.
 * The nested provider classes only forward to AppComponent accessors and fail fast if one of them
 * returns null.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.GroupInfoLocalModel;
import com.dd2007.app.wuguanbang2022.mvp.model.GroupInfoLocalModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupInfoLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupMemberListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupMemberLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.NotificationActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.SuggestionsGroupActivity;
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

public final class DaggerGroupInfoLocalComponent {
  /**
   * Callers must set both view and appComponent on the returned builder before calling build(), or
   * build() throws.
   */
  public static GroupInfoLocalComponent.Builder builder() {
    return new Builder();
  }

  private static final class GroupInfoLocalComponentImpl implements GroupInfoLocalComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GroupInfoLocalModel> groupInfoLocalModelProvider;

    private Provider<GroupInfoLocalContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<GroupInfoLocalPresenter> groupInfoLocalPresenterProvider;

    /**
     * All wiring happens eagerly through initialize, but no model or presenter exists until the
     * first inject call asks for one.
     */
    private GroupInfoLocalComponentImpl(AppComponent appComponent, GroupInfoLocalContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Order matters here: each create() call receives the current value of the fields it is given,
     * so moving the model line above the three providers it uses would hand it nulls. The raw
     * Provider cast passes the model provider to the presenter factory without a compile-time
     * generic check, and the annotation suppresses the warning for that cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final GroupInfoLocalContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model it builds, so the presenter and any later lookup share
      // one GroupInfoLocalModel per component instance.
      this.groupInfoLocalModelProvider = DoubleCheck.provider(GroupInfoLocalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // This provider always returns the exact view object given to the builder and never creates
      // a new one.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is also cached: the first get() builds it from the model, view and app-wide
      // objects, and every later call returns that same object.
      this.groupInfoLocalPresenterProvider = DoubleCheck.provider(GroupInfoLocalPresenter_Factory.create((Provider) groupInfoLocalModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(GroupInfoLocalActivity groupInfoLocalActivity) {
      injectGroupInfoLocalActivity(groupInfoLocalActivity);
    }

    @Override
    public void inject(GroupMemberLocalActivity groupMemberLocalActivity) {
      injectGroupMemberLocalActivity(groupMemberLocalActivity);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    @Override
    public void inject(SuggestionsGroupActivity suggestionsGroupActivity) {
      injectSuggestionsGroupActivity(suggestionsGroupActivity);
    }

    @Override
    public void inject(GroupMemberListActivity groupMemberListActivity) {
      injectGroupMemberListActivity(groupMemberListActivity);
    }

    /**
     * Each private inject method sets the presenter on the activity through the base-activity
     * injector; inject ignores the returned instance.
     */
    private GroupInfoLocalActivity injectGroupInfoLocalActivity(GroupInfoLocalActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupInfoLocalPresenterProvider.get());
      return instance;
    }

    private GroupMemberLocalActivity injectGroupMemberLocalActivity(
        GroupMemberLocalActivity instance) {
      // This is the same cached presenter the other activities receive, so injecting a second
      // activity does not create a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, groupInfoLocalPresenterProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupInfoLocalPresenterProvider.get());
      return instance;
    }

    private SuggestionsGroupActivity injectSuggestionsGroupActivity(
        SuggestionsGroupActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupInfoLocalPresenterProvider.get());
      return instance;
    }

    private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupInfoLocalPresenterProvider.get());
      return instance;
    }

    /**
     * The nested providers keep the AppComponent and query it again on every get(), with no
     * caching of their own. checkNotNullFromComponent throws a NullPointerException if the
     * accessor returns null.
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
  }

  /**
   * The setters reject null immediately, and calling a setter twice keeps the last value.
   */
  private static final class Builder implements GroupInfoLocalComponent.Builder {
    private AppComponent appComponent;

    private GroupInfoLocalContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GroupInfoLocalContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GroupInfoLocalComponent build() {
      // Both inputs are checked before construction, so a missing view or AppComponent fails here
      // with an IllegalStateException instead of as a null inside initialize.
      Preconditions.checkBuilderRequirement(view, GroupInfoLocalContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupInfoLocalComponentImpl(appComponent, view);
    }
  }
}
