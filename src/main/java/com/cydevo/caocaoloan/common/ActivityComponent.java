/*
 * Dagger component that each BaseActivity builds in onCreate and that its fragments reuse through
 * the host page. It draws shared objects from AppComponent and takes an ActivityModule. Each
 * inject overload fills the @Inject fields of one screen type. Overloads are chosen by the
 * argument's static type, so every screen class needs its own method here and in
 * DaggerActivityComponent.
 */
package com.cydevo.caocaoloan.common;

import com.cydevo.caocaoloan.ui.activity.AboutUsActivity;
import com.cydevo.caocaoloan.ui.activity.AdActivity;
import com.cydevo.caocaoloan.ui.activity.CreditActivity;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.MainActivity;
import com.cydevo.caocaoloan.ui.activity.PrivacyActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.cydevo.caocaoloan.ui.activity.SettingActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.ui.activity.WelcomeActivity;
import com.cydevo.caocaoloan.ui.fragment.AcFragment;
import com.cydevo.caocaoloan.ui.fragment.HomeFragment;
import com.cydevo.caocaoloan.ui.fragment.HotFragment;
import com.cydevo.caocaoloan.ui.fragment.MarketFragment;
import com.cydevo.caocaoloan.ui.fragment.MyFragment;
import com.galvoza.evderel.di.ActivityScope;
import com.galvoza.evderel.di.component.AppComponent;
import com.galvoza.evderel.di.module.ActivityModule;

import dagger.Component;

/**
 * 页面组件: 从AppComponent取共享对象, 给每个页面注入它的Presenter
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AdActivity activity);

    void inject(MainActivity activity);

    void inject(CreditActivity activity);

    void inject(ProductDetailsActivity activity);

    void inject(PrivacyActivity activity);

    void inject(LoginActivity activity);

    void inject(WebViewActivity activity);

    void inject(WelcomeActivity activity);

    void inject(SettingActivity activity);

    void inject(AboutUsActivity activity);

    /**
     * Fragments are injected with their host page's component; see BaseFragment.onCreateView.
     */
    void inject(HomeFragment fragment);

    void inject(HotFragment fragment);

    void inject(MarketFragment fragment);

    void inject(AcFragment fragment);

    void inject(MyFragment fragment);
}
