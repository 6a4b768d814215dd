/*
 * Wires the shell's presenters into its activities and fragments from one AppShellComponent, in
 * the form Dagger generates for a component. Builder checks that the parent is set, then
 * initialize chains the providers: RepositoryStore feeds ModelHelper, ModelHelper feeds each of
 * the four presenter factories, and each presenter provider feeds a members injector. The inject
 * methods hand a screen to its injector; the main and web view activities get a no-op injector, so
 * nothing is set on them.
 */
package com.example.operationshell.di;

import com.example.operationshell.ShellMainActivity;
import com.example.operationshell.presenter.ApplyPresenter;
import com.example.operationshell.presenter.ApplyPresenter_Factory;
import com.example.operationshell.presenter.HomePagePresenter;
import com.example.operationshell.presenter.HomePagePresenter_Factory;
import com.example.operationshell.presenter.LoginPresenter;
import com.example.operationshell.presenter.LoginPresenter_Factory;
import com.example.operationshell.presenter.OrderPresenter;
import com.example.operationshell.presenter.OrderPresenter_Factory;
import com.example.operationshell.ui.ShellApplyActivity;
import com.example.operationshell.ui.ShellApplyActivity_MembersInjector;
import com.example.operationshell.ui.ShellLoginActivity;
import com.example.operationshell.ui.ShellLoginActivity_MembersInjector;
import com.example.operationshell.ui.WebViewShellOpreationActivity;
import com.example.operationshell.ui.fragment.HomePageFragment;
import com.example.operationshell.ui.fragment.HomePageFragment_MembersInjector;
import com.example.operationshell.ui.fragment.OrderPageFragment;
import com.example.operationshell.ui.fragment.OrderPageFragment_MembersInjector;
import com.galvoza.evderel.di.component.AppShellComponent;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.model.ModelHelper_Factory;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShellActivityComponent implements ShellActivityComponent {
  /**
   * Every provider and injector field is assigned once in initialize during construction and never
   * reassigned.
   */
  private Provider<RepositoryStore> repositoryStoreProvider;

  private Provider<ModelHelper> modelHelperProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<ShellLoginActivity> loginMembersInjector;

  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageFragment> homePageMembersInjector;

  private Provider<ApplyPresenter> applyPresenterProvider;

  private MembersInjector<ShellApplyActivity> applyMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderPageFragment> orderPageMembersInjector;

  private DaggerShellActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a field assigned by an earlier line, so moving a line
   * up would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The store is fetched from the parent component on every get call rather than held here.
    this.repositoryStoreProvider =
        new RepositoryStoreProvider(builder.appShellComponent);
    this.modelHelperProvider = ModelHelper_Factory.create(repositoryStoreProvider);
    // The no-op argument means no fields of the presenter are injected after construction; its
    // only dependency here is the ModelHelper provider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.loginMembersInjector =
        ShellLoginActivity_MembersInjector.create(loginPresenterProvider);
    this.homePagePresenterProvider =
        HomePagePresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.homePageMembersInjector =
        HomePageFragment_MembersInjector.create(homePagePresenterProvider);
    this.applyPresenterProvider =
        ApplyPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.applyMembersInjector =
        ShellApplyActivity_MembersInjector.create(applyPresenterProvider);
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.orderPageMembersInjector =
        OrderPageFragment_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Fills the activity's injected members from loginPresenterProvider; this must run before the
   * activity uses its presenter.
   */
  @Override
  public void injectLoginActivity(ShellLoginActivity activity) {
    loginMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMainActivity(ShellMainActivity activity) {
    // No members injector exists for ShellMainActivity, so this call leaves the activity
    // untouched; the same holds for the web view activity below.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void injectHomePageFragment(HomePageFragment fragment) {
    homePageMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectApplyActivity(ShellApplyActivity activity) {
    applyMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectOrderPageFragment(OrderPageFragment fragment) {
    orderPageMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectWebViewActivity(WebViewShellOpreationActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  /**
   * appShellComponent must be called before build, which throws IllegalStateException otherwise;
   * passing null there fails at once in checkNotNull.
   */
  public static final class Builder {
    private AppShellComponent appShellComponent;

    private Builder() {
    }

    public ShellActivityComponent build() {
      if (appShellComponent == null) {
        throw new IllegalStateException(AppShellComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShellActivityComponent(this);
    }

    public Builder appShellComponent(AppShellComponent appShellComponent) {
      this.appShellComponent = Preconditions.checkNotNull(appShellComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's repositoryStore method into a Provider; get rejects a null result with a
   * NullPointerException carrying the message below.
   */
  private static class RepositoryStoreProvider implements Provider<RepositoryStore> {
    private final AppShellComponent appShellComponent;

    RepositoryStoreProvider(AppShellComponent appShellComponent) {
      this.appShellComponent = appShellComponent;
    }

    @Override
    public RepositoryStore get() {
      return Preconditions.checkNotNull(appShellComponent.repositoryStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
