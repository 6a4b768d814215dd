/*
 * Holds the single Application instance and answers app-wide lookups: channel and channel app id
 * from manifest meta-data, version name, Android ID, a local IPv4 address, and the login token and
 * user id stored through SpUtil. It also owns two network components. The main front's AppTarget
 * is built on the first getAppComponent call. The shell front's AppShellTarget is built at startup
 * below Android 10, or otherwise just before the first HasShellDaggerInject page is created. Both
 * read the base URL saved under "host" only when they are built, so a host saved later does not
 * change a component that already exists.
 */
package com.cydevo.caocaoloan;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cydevo.caocaoloan.util.SpUtil;
import com.example.operationshell.di.DaggerShellActivityComponent;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.api.ApiPaths;
import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.core.impl.AppShellTarget;
import com.galvoza.evderel.core.impl.AppTarget;
import com.galvoza.evderel.di.component.AppComponent;
import com.galvoza.evderel.repository.AutoInjectRepository;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 应用: 单例; 提供渠道、版本、设备信息与登录状态, 并建立两个前台的网络组件
 * (接口地址取自本地的 host, 在第一次需要时读取)
 */
public class App extends Application {

    /**
     * Base URL for the main front when no "host" is saved; the shell front falls back to
     * ApiPaths.BASE_URL instead.
     */
    private static final String DEFAULT_HOST = "http://api.example/";

    private static final String DEFAULT_CHANNEL = "official";

    private static final String DEFAULT_CHANNEL_APP_ID = "1";

    /**
     * Assigned at the start of onCreate, so getInstance returns null to anything that runs before
     * Application.onCreate.
     */
    private static App instance;

    /**
     * 服务端下发的 shell_data.is_shell, 本次进程内有效; 1 表示进入壳前台
     */
    public static int shellFlag;

    /**
     * Stays null until the first getAppComponent call, then is kept for the rest of the process.
     */
    private AppTarget appTarget;

    /**
     * Null until startShellTarget runs; the null check there means repeated calls build and
     * register the injector only once.
     */
    private AppShellTarget appShellTarget;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // These default creators are set before any page inflates a SmartRefreshLayout, so every
        // list gets the classic header and footer without setting them itself.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // 壳前台的组件在它的第一个页面创建之前才建立 (Android 10以下没有这个时机, 启动时建立)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startShellTarget();
        } else {
            // Registered in onCreate, before any Activity exists, so the first shell page's
            // pre-create callback cannot be missed.
            registerActivityLifecycleCallbacks(new ShellStarter());
        }
    }

    /**
     * 主前台的全局组件
     */
    public AppComponent getAppComponent() {
        // Lazy and unsynchronized; the caller in BaseActivity.onCreate runs on the main thread.
        if (appTarget == null) {
            appTarget = new AppTarget(SpUtil.getString(this, "host", DEFAULT_HOST), new AutoInjectRepository());
        }
        return appTarget.getAppComponent();
    }

    /**
     * 壳前台: 建立组件并让它的页面在创建时得到注入
     */
    private void startShellTarget() {
        if (appShellTarget == null) {
            // Adds the shell's own ApiService to the component's store, so shell calls go through
            // this host rather than the main front's.
            appShellTarget = new AppShellTarget(SpUtil.getString(this, "host", ApiPaths.BASE_URL),
                    store -> store.addRetrofitService(com.example.operationshell.api.ApiService.class));
            // Each shell page's component is built on top of the shell app component through
            // DaggerShellActivityComponent.
            appShellTarget.<ShellActivityComponent>registerInjector(this,
                    component -> DaggerShellActivityComponent.builder().appShellComponent(component).build());
        }
    }

    /**
     * 渠道: manifest的meta-data UMENG_CHANNEL, 没有时为 "official"
     */
    public String getChannel() {
        return metaData("UMENG_CHANNEL", DEFAULT_CHANNEL);
    }

    /**
     * 服务端的渠道应用id (商品列表与信用卡按它查询): meta-data CHANNEL_APP_ID, 没有时为 "1"
     */
    public String getChannelAppId() {
        return metaData("CHANNEL_APP_ID", DEFAULT_CHANNEL_APP_ID);
    }

    /**
     * Shared lookup for both channel getters. A numeric manifest value is stored as a number
     * object, which is why toString is used. A missing bundle, a missing key, empty text or a
     * failed lookup all give defValue. Example: CHANNEL_APP_ID declared as 7 yields "7"; left out,
     * it yields "1".
     */
    private String metaData(String key, String defValue) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null || TextUtils.isEmpty(value.toString()) ? defValue : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives empty text rather than throwing when the package lookup fails.
            return "";
        }
    }

    /**
     * 设备id (ANDROID_ID); 不叫getDeviceId, 因为Context已有同名的int方法
     */
    public String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 本机第一个非回环的IPv4地址, 没有时为空串
     */
    public String getIpAddress() {
        // Interfaces and their addresses are scanned in the order the system lists them, so with
        // several networks up the result is whichever non-loopback IPv4 address comes first; IPv6
        // addresses are skipped.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }

    /**
     * 登录凭证, 未登录时为空串
     */
    public String getToken() {
        // Read on every call, so it always reflects the latest value saved under "token".
        return SpUtil.getString(this, "token", "");
    }

    /**
     * 用户id, 未登录时为空串; 不叫getUserId, 因为Context已有同名的int方法
     */
    public String getLoginUserId() {
        return SpUtil.getString(this, "user_id", "");
    }

    /**
     * 壳前台的页面创建前建立其组件
     */
    private class ShellStarter implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Only shell pages trigger the build; main-front pages pass through without creating
            // the shell component.
            if (activity instanceof HasShellDaggerInject) {
                startShellTarget();
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing here.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
