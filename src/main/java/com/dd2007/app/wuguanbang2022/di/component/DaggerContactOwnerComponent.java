/*
 * Supplies one presenter to the contacts-book activity and its two contact fragments. The builder
 * takes the contract view and the AppComponent and checks both. The component it creates first
 * builds a model provider from AppComponent's repository manager, Gson and Application. It then
 * builds a presenter provider from that model, the view, and the error handler, Application, image
 * loader and app manager. Because both providers memoize their first value, the activity and both
 * fragments injected through one component instance receive the same presenter object, built with
 * the single view given to the builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.ContactOwnerModel;
import com.dd2007.app.wuguanbang2022.mvp.model.ContactOwnerModel_Factory;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ContactOwnerPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ContactOwnerPresenter_Factory;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.ContactsBookActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactCompanyFragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactOwnerFragment;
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
 *
 * <p>联系业主</p>
 */
public final class DaggerContactOwnerComponent {
  /**
   * Static entry point that creates a new builder on every call.
   */
  public static ContactOwnerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the view and AppComponent; the setters return this so calls chain, and both must be
   * set before build.
   */
  private static final class Builder implements ContactOwnerComponent.Builder {
    private ContactOwnerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ContactOwnerContract.View view) {
      // Passing null fails here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the view setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactOwnerComponent build() {
      // An unset view or AppComponent makes build throw IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, ContactOwnerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ContactOwnerComponentImpl(appComponent, view);
    }
  }

  /**
   * Its three provider fields are the state shared by all three inject methods of one component.
   */
  private static final class ContactOwnerComponentImpl implements ContactOwnerComponent {
    private Provider<ContactOwnerModel> contactOwnerModelProvider;

    private Provider<ContactOwnerContract.View> viewProvider;

    private Provider<ContactOwnerPresenter> contactOwnerPresenterProvider;

    private ContactOwnerComponentImpl(AppComponent appComponentParam, ContactOwnerContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ContactOwnerContract.View viewParam) {
      // DoubleCheck defers creating the model until it is first needed and then keeps that single
      // instance; the presenter provider below reads this field, so this assignment has to come
      // first.
      this.contactOwnerModelProvider = DoubleCheck.provider(ContactOwnerModel_Factory.create(new RepositoryManagerProvider(appComponentParam), new GsonProvider(appComponentParam), new ApplicationProvider(appComponentParam)));
      // Wraps the already checked view so it can be passed where a Provider is required; it
      // returns that same object on each get.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast drops the model provider's generic type to fit the factory parameter, and the
      // unchecked warning this causes is suppressed on the method.
      this.contactOwnerPresenterProvider = DoubleCheck.provider(ContactOwnerPresenter_Factory.create((Provider) contactOwnerModelProvider, viewProvider, new RxErrorHandlerProvider(appComponentParam), new ApplicationProvider(appComponentParam), new ImageLoaderProvider(appComponentParam), new AppManagerProvider(appComponentParam)));
    }

    @Override
    public void inject(ContactsBookActivity contactsBookActivity) {
      // Delegates to a private helper; the instance the helper returns is ignored.
      injectContactsBookActivity(contactsBookActivity);
    }

    @Override
    public void inject(ContactOwnerFragment contactOwnerFragment) {
      injectContactOwnerFragment(contactOwnerFragment);
    }

    @Override
    public void inject(ContactCompanyFragment contactCompanyFragment) {
      injectContactCompanyFragment(contactCompanyFragment);
    }

    private ContactsBookActivity injectContactsBookActivity(ContactsBookActivity instance) {
      // Whichever of the three targets is injected first triggers construction of the presenter,
      // and the later ones reuse it.
      BaseActivity_MembersInjector.injectMPresenter(instance, contactOwnerPresenterProvider.get());
      return instance;
    }

    private ContactOwnerFragment injectContactOwnerFragment(ContactOwnerFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, contactOwnerPresenterProvider.get());
      return instance;
    }

    private ContactCompanyFragment injectContactCompanyFragment(ContactCompanyFragment instance) {
      // Stores the cached presenter in the fragment through the base fragment's injector, the same
      // path used for the owner fragment.
      BaseFragment_MembersInjector.injectMPresenter(instance, contactOwnerPresenterProvider.get());
      return instance;
    }

    /**
     * Reads from AppComponent on every get; none of the nested providers cache their value.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null return from AppComponent throws NullPointerException here instead of reaching the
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
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Separate instances serve the model and the presenter, and both delegate to the same
     * AppComponent method.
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
     * Used only when building the presenter, not the model.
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
