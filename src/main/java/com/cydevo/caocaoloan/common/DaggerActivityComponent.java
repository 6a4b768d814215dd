/*
 * Implements ActivityComponent with Dagger providers and members injectors, made only through
 * Builder, which requires an AppComponent. initialize builds one chain per component:
 * RepositoryStoreProvider asks the AppComponent for its RepositoryStore, ModelHelper_Factory wraps
 * that provider, and each presenter factory takes the ModelHelper provider. Members injectors then
 * tie a presenter provider to each screen type that has fields. Nothing in this class caches a
 * provided value, so objects are produced only when an inject call reaches a factory.
 */
package com.cydevo.caocaoloan.common;

import com.cydevo.caocaoloan.presenter.CreditListPresenter;
import com.cydevo.caocaoloan.presenter.CreditListPresenter_Factory;
import com.cydevo.caocaoloan.presenter.LoginPresenter;
import com.cydevo.caocaoloan.presenter.LoginPresenter_Factory;
import com.cydevo.caocaoloan.presenter.MainPresenter;
import com.cydevo.caocaoloan.presenter.MainPresenter_Factory;
import com.cydevo.caocaoloan.presenter.MarketDetailPresenter;
import com.cydevo.caocaoloan.presenter.MarketDetailPresenter_Factory;
import com.cydevo.caocaoloan.presenter.MarketPresenter;
import com.cydevo.caocaoloan.presenter.MarketPresenter_Factory;
import com.cydevo.caocaoloan.presenter.ProductPresenter;
import com.cydevo.caocaoloan.presenter.ProductPresenter_Factory;
import com.cydevo.caocaoloan.presenter.SmsPresenter;
import com.cydevo.caocaoloan.presenter.SmsPresenter_Factory;
import com.cydevo.caocaoloan.presenter.WelcomePresenter;
import com.cydevo.caocaoloan.presenter.WelcomePresenter_Factory;
import com.cydevo.caocaoloan.ui.activity.AboutUsActivity;
import com.cydevo.caocaoloan.ui.activity.AdActivity;
import com.cydevo.caocaoloan.ui.activity.AdActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.CreditActivity;
import com.cydevo.caocaoloan.ui.activity.CreditActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.LoginActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.MainActivity;
import com.cydevo.caocaoloan.ui.activity.MainActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.PrivacyActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.SettingActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity_MembersInjector;
import com.cydevo.caocaoloan.ui.activity.WelcomeActivity;
import com.cydevo.caocaoloan.ui.fragment.AcFragment;
import com.cydevo.caocaoloan.ui.fragment.HomeFragment;
import com.cydevo.caocaoloan.ui.fragment.HomeFragment_MembersInjector;
import com.cydevo.caocaoloan.ui.fragment.HotFragment;
import com.cydevo.caocaoloan.ui.fragment.HotFragment_MembersInjector;
import com.cydevo.caocaoloan.ui.fragment.MarketFragment;
import com.cydevo.caocaoloan.ui.fragment.MarketFragment_MembersInjector;
import com.cydevo.caocaoloan.ui.fragment.MyFragment;
import com.galvoza.evderel.di.component.AppComponent;
import com.galvoza.evderel.di.module.ActivityModule;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.model.ModelHelper_Factory;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires presenters into the main front's screens. Instances are made only through Builder, which
 * requires an AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Does not hold a store; it asks the AppComponent again on each get.
   */
  private Provider<RepositoryStore> repositoryStoreProvider;

  /**
   * Every presenter factory below takes this same provider, so all presenters get their
   * ModelHelper the same way.
   */
  private Provider<ModelHelper> modelHelperProvider;

  private MembersInjector<AdActivity> adActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<CreditActivity> creditActivityMembersInjector;

  private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<HotFragment> hotFragmentMembersInjector;

  private MembersInjector<MarketFragment> marketFragmentMembersInjector;

  /**
   * Private, so a component only exists after Builder.build has checked for an AppComponent; the
   * builder itself is not kept after initialize.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The steps follow the dependency order: store, then helper, then presenter factories, then
    // injectors. Each step needs the provider made in the step before it.
    this.repositoryStoreProvider = new RepositoryStoreProvider(builder.appComponent);
    this.modelHelperProvider = ModelHelper_Factory.create(repositoryStoreProvider);
    // The no-op members injector means nothing further is set on a presenter after it is
    // constructed.
    Provider<WelcomePresenter> welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    // AdActivity receives the WelcomePresenter, while WelcomeActivity itself gets a no-op inject
    // below.
    this.adActivityMembersInjector = AdActivity_MembersInjector.create(welcomePresenterProvider);
    Provider<MainPresenter> mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
    Provider<CreditListPresenter> creditListPresenterProvider =
        CreditListPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.creditActivityMembersInjector =
        CreditActivity_MembersInjector.create(creditListPresenterProvider);
    Provider<ProductPresenter> productPresenterProvider =
        ProductPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.productDetailsActivityMembersInjector =
        ProductDetailsActivity_MembersInjector.create(productPresenterProvider);
    Provider<LoginPresenter> loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    Provider<SmsPresenter> smsPresenterProvider =
        SmsPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    // WebViewActivity is wired with an SmsPresenter.
    this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(smsPresenterProvider);
    Provider<MarketPresenter> marketPresenterProvider =
        MarketPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    // HomeFragment gets MarketPresenter, while HotFragment and MarketFragment share the
    // MarketDetailPresenter factory.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(marketPresenterProvider);
    // HotFragment and MarketFragment each get their own MarketDetailPresenter from one factory.
    Provider<MarketDetailPresenter> marketDetailPresenterProvider =
        MarketDetailPresenter_Factory.create(MembersInjectors.noOp(), modelHelperProvider);
    this.hotFragmentMembersInjector = HotFragment_MembersInjector.create(marketDetailPresenterProvider);
    this.marketFragmentMembersInjector =
        MarketFragment_MembersInjector.create(marketDetailPresenterProvider);
  }

  @Override
  public void inject(AdActivity activity) {
    // Sets the page's injected field from its presenter provider; BaseActivity calls this before
    // initView, so the presenter exists from then on.
    adActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreditActivity activity) {
    creditActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
    productDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Fragments reach these methods through their host page's component inside
    // BaseFragment.onCreateView.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotFragment fragment) {
    hotFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketFragment fragment) {
    marketFragmentMembersInjector.injectMembers(fragment);
  }

  // The screens below have no @Inject fields, so their injection does nothing.
  @Override
  public void inject(PrivacyActivity activity) {
    // Changes nothing on the page; it exists only so the interface's overload has an
    // implementation.
    MembersInjectors.<PrivacyActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    MembersInjectors.<WelcomeActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    MembersInjectors.<AboutUsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AcFragment fragment) {
    MembersInjectors.<AcFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MyFragment fragment) {
    MembersInjectors.<MyFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // Leaving out appComponent fails here with IllegalStateException rather than later with a
      // null inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * No presenter needs the Activity, so the module is only checked and not kept.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException right away; a non-null one is discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so the check in build only catches a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryStoreProvider implements Provider<RepositoryStore> {
    private final AppComponent appComponent;

    RepositoryStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryStore get() {
      // Called on each get; if the AppComponent returns a null store, this throws
      // NullPointerException with the message shown.
      return Preconditions.checkNotNull(appComponent.repositoryStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
