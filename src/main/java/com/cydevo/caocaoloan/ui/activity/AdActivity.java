/*
 * Shows the launch splash: it settles the phone-state permission, sends device details to the
 * welcome presenter, then shows an optional timed ad before handing off to the next screen.
 * initData picks the permission path, which ends in uploadDeviceInfo, and the presenter answers
 * through onWelcomeLoaded or onWelcomeFailed. onWelcomeLoaded saves server flags through SpUtil
 * and, when an ad exists, starts a one-second handler loop that calls onCountdownTick.
 * countingDown is the shared switch: the handler keeps ticking only while it is true, and ticks,
 * skip and ad taps clear it before leaving. Leaving is done by openNextPage or by a direct jump
 * followed by finish.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.operationshell.ui.ShellLoginActivity;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.WelcomeBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.mvp.contract.WelcomeContract;
import com.cydevo.caocaoloan.presenter.WelcomePresenter;
import com.cydevo.caocaoloan.util.DateUtil;
import com.cydevo.caocaoloan.util.DensityUtil;
import com.cydevo.caocaoloan.util.NetworkUtils;
import com.cydevo.caocaoloan.util.SpUtil;
import com.cydevo.caocaoloan.util.StringUtils;
import com.cydevo.caocaoloan.widget.PermissionDialog;

import javax.inject.Inject;

import evderel.webview.AlertDialog;
import evderel.webview.PermissionsContract;

/**
 * 功能    ：开屏广告页
 */

public class AdActivity extends BaseActivity implements WelcomeContract.WelcomeContractView {

    @BindView(R.id.llSkip)
    LinearLayout layoutSkip;
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * Number of one-second ticks since the ad loop started; it is compared with 3 to reveal the ad
     * and with totalCountdown to leave.
     */
    int elapsedTicks = 0;
    /**
     * While true, each tick schedules the next one; setting it false ends the chain, and a tick
     * already queued then does nothing.
     */
    boolean countingDown = false;

    //权限回调－标识
    private static final int PHONE_PERMISSION_REQUEST = 1;

    /**
     * Tick count at which the page leaves: with 6 and one second per tick, the page leaves about
     * six seconds after the ad data arrives. The label shows totalCountdown minus elapsedTicks, so
     * after tick 4 it reads "2S".
     */
    private int totalCountdown = 6;

    @Inject
    WelcomePresenter welcomePresenter;

    /**
     * Set false before the daily permission re-request, and set true when the settings dialog
     * sends the user to system settings.
     */
    private boolean permissionPending = true;

    /**
     * First entry of the server's open_screen list, or null when there is none; both the tick-3
     * reveal and ad taps check it.
     */
    private WelcomeBean.OpenScreenBean openScreenAd=null;

    /**
     * Built in a field initializer, so it is bound to the looper of the thread that creates the
     * activity. Each message is one tick, and the next tick is queued only after the current one
     * has run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // A skip or an ad tap has already left the page.
            if (!countingDown) {
                return false;
            }
           onCountdownTick();

            // Checked again because the tick may have just left the page. Otherwise the next tick
            // is queued and the label updated; after tick 3 it shows 6-3 = "3S".
            if(countingDown){
                handler.sendMessageDelayed(handler.obtainMessage(-1),1000);
                tv_second.setText(totalCountdown-elapsedTicks+"S");
            }
            return false;
        }
    });

    /**
     * Advances the count and makes the tick-based decisions. At tick 3 it leaves if offline or if
     * the ad has no image URL; otherwise it reveals the ad and skip button. At totalCountdown it
     * leaves. Each exit clears countingDown first, so the handler queues nothing more. Returns the
     * new count, which the handler ignores.
     */
    private int onCountdownTick(){
        elapsedTicks++;

        if ((elapsedTicks == 3)){
            if(!NetworkUtils.isNetworkConnected(this)){
                countingDown=false;
                openNextPage();
            } else if(null!=openScreenAd&&!StringUtils.isBlank(openScreenAd.getAndroid_url())) {
                ivAdvertising.setVisibility(View.VISIBLE);
                layoutSkip.setVisibility(View.VISIBLE);
            }else {
                countingDown = false;
                //无广告数据直接跳出
                openNextPage();
            }
        }

        // Not reached after a tick-3 exit, because the handler stops queuing once countingDown is
        // false.
        if ((elapsedTicks == totalCountdown)) {
            countingDown = false;
            //倒计时结束，进入下一页
            openNextPage();
        }
        return elapsedTicks;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so none fires after the activity is gone, then detaches the
        // presenter from this view.
        handler.removeCallbacksAndMessages(null);
        welcomePresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        //判断是否是第一次开启应用
        boolean isFirstOpen = SpUtil.getBoolean(this, "is_first", false);
        // First launch: a non-cancelable dialog must be confirmed. Confirming writes is_first
        // before the permission request, so later launches take the else branch.
        if (!isFirstOpen) {
            PermissionDialog dialog = new PermissionDialog(this);
            dialog.setCancelable(false);
            dialog.setOkButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SpUtil.putBoolean(AdActivity.this, "is_first", true);
                    requestPhonePermission();
                }
            });
            dialog.show();
        } else {
            // key_permission_time holds the date of the last denial. A denial today skips the
            // request and goes straight to the upload; any other stored date, or the empty
            // default, asks again.
            String currentDate=SpUtil.getString(context, "key_permission_time", "");
            if(!currentDate.equals(DateUtil.getCurrentDate())) {
                permissionPending=false;
                requestPhonePermission();
            }
            else {
                uploadDeviceInfo();
            }
        }
    }

    @Override
    protected void initView() {
        // Attaches this activity as the presenter's view; onDestroy detaches it.
        welcomePresenter.attachView(this);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Both bound views land here. Skip leaves through openNextPage. An ad tap with a target stops
     * the countdown and opens one of three pages: the product page when tagid is positive and
     * show_page is 1, login (carrying the URL and KEY_TO "WEB") when no user_id is stored, or the
     * web page otherwise. Each of these finishes this page.
     */
    @OnClick({R.id.iv_advertising, R.id.llSkip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSkip:
                countingDown=false;
                openNextPage();
                break;
            case R.id.iv_advertising:
                if (null != openScreenAd && !TextUtils.isEmpty(openScreenAd.getSkip_content())) {
                    countingDown=false;
                    if (openScreenAd.getTagid() > 0&&SpUtil.getInt(context, "show_page", 0)==1) {
                        Intent intent = new Intent(context, ProductDetailsActivity.class);
                        intent.putExtra("product_id", openScreenAd.getTagid());
                        intent.putExtra("KEY_FROM","advertising");
                        startActivity(intent);
                        finish();
                    } else if (TextUtils.isEmpty(SpUtil.getString(context, "user_id", ""))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_FROM", "advertising");
                            bundle.putString("KEY_TO", "WEB");
                            bundle.putLong("product_id", openScreenAd.getTagid());
                            bundle.putString("url", openScreenAd.getSkip_content());
                            jumpTo(LoginActivity.class, bundle);
                            finish();
                    } else {
                            Intent intent = new Intent(this, WebViewActivity.class);
                            intent.putExtra("title", "广告详情");
                            intent.putExtra("url", openScreenAd.getSkip_content());
                            intent.putExtra("product_id", openScreenAd.getTagid());
                            intent.putExtra("KEY_FROM", "advertising");
                            startActivity(intent);
                            finish();
                        }
                    }else{
                    // A tap on an ad without skip_content does not navigate, and the countdown
                    // keeps running.
                    countingDown=true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 跳转到应用程序信息详情界面
     */
    private void openAppDetailsSettings() {
        // FLAG_ACTIVITY_NEW_TASK plus a package: URI opens the system details page for this app.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * 上传设备信息并请求广告
     */
    private void uploadDeviceInfo() {
        // Sends the channel, version, device identifiers, model, OS release, user id and IP to the
        // presenter. The result arrives in onWelcomeLoaded or onWelcomeFailed.
        welcomePresenter.requestWelcome(
                App.getInstance().getChannel(),
                "ZQXQ-TND",
                App.getInstance().getVersionName(),
                DensityUtil.getImei(context),
                "10",
                Build.MODEL,
                Build.VERSION.RELEASE,
                App.getInstance().getAndroidId(),
                DensityUtil.getMacAddress(context),
                "",
                "1","1",
                SpUtil.getString(context,"user_id",""),
                App.getInstance().getIpAddress()
        );

        // INVISIBLE keeps the skip button's layout space until tick 3 reveals it together with the
        // ad.
        layoutSkip.setVisibility(View.INVISIBLE);
    }

    /**
     * permission request
     */
    private void requestPhonePermission() {
        doRequestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_PERMISSION_REQUEST, R.mipmap.ic_phone, "获取电话是为了获取您的设备信息，标识您为现金借钱的用户", permissionListener);
    }

    /**
     * 授权回调
     */
    AlertDialog permissionDialog = null;
    /**
     * Callbacks for the phone-state request. Both outcomes continue to uploadDeviceInfo, except a
     * grant while offline.
     */
    PermissionsContract.PermissionListener permissionListener = new PermissionsContract.PermissionListener() {
        @Override
        public void onPermissionsGranted(int requestCode) {
            // Without a network a toast is shown and the page leaves at once; no request is made,
            // so no ad or flags are loaded on this path.
            if (NetworkUtils.isNetworkConnected(context)) {
                uploadDeviceInfo();
            } else {
                showToastMsg("请检查您的网络");
                openNextPage();
            }
        }


        @Override
        public void onPermissionsDenied(int requestCode) {
                // Stores today's date so initData does not ask again on a relaunch the same day,
                // then continues without the permission.
                SpUtil.putString(context, "key_permission_time", DateUtil.getCurrentDate());
                uploadDeviceInfo();
        }
    };

    /**
     * Offers system settings or quitting. The positive button does not dismiss the dialog, so it
     * is still shown when the user returns from settings.
     */
    private void showPermissionDialog() {
        final AlertDialog dialog = new AlertDialog(context).builder();
        dialog.setTitle("温馨提示");
        dialog.setMsg("为了更好的服务予您，我们需要这些必要权限并不会侵犯您的隐私！请您手动去开启？");
        dialog.setPositiveButton("去开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionPending = true;
                openAppDetailsSettings();
            }
        });
        dialog.setNegativeButton("退出应用", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Decides the page after the ad. shellFlag 1 goes to ShellLoginActivity, an unconfirmed
     * first launch goes to WelcomeActivity, otherwise main (through login when "show_login" is 1
     * and there is no token).
     */
    public void openNextPage() {
        // Read fresh from SpUtil, since initData's first-launch dialog writes it.
        boolean isFirstOpen = SpUtil.getBoolean(this, "is_first", false);
        // App.shellFlag may have just been set by onWelcomeLoaded; a value of 1 takes precedence
        // over every other route here.
        if(App.shellFlag==1){
            jumpTo(ShellLoginActivity.class);
            finish();
        }else{
            if (!isFirstOpen) {
                jumpTo(WelcomeActivity.class);
                finish();
            } else {
                // show_login is written by onWelcomeLoaded from html_status. When it is 1,
                // MainActivity is reached directly only with a stored token; otherwise login comes
                // first.
                if(SpUtil.getInt(this,"show_login",0)==1){
                    if (TextUtils.isEmpty(App.getInstance().getToken())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_TO", "main");
                        jumpTo(LoginActivity.class, bundle);
                        finish();
                    } else {
                        jumpTo(MainActivity.class);
                        finish();
                    }
                }else{
                    jumpTo(MainActivity.class);
                    finish();
                }
            }
        }
    }

    @Override
    public void onWelcomeLoaded(WelcomeBean bean) {
        // The assignment inside the condition stores is_shell in App.shellFlag whenever
        // shell_data exists, even when it is not 1; the null check on bean short-circuits before
        // it.
        if(bean!=null&&bean.getShell_data()!=null&&(App.shellFlag=bean.getShell_data().getIs_shell())==1){
            jumpTo(ShellLoginActivity.class);
            finish();
            return;
        }
        // A null bean ends here, with no navigation from this method.
        if(bean==null)
            return;
        // Any non-empty mg_host value causes a fixed host string to be stored; the returned value
        // itself is not saved.
        if (bean.getMg_host()!=null&& !TextUtils.isEmpty(bean.getMg_host().getConfigValue())){
            SpUtil.putString(this,"host","http://api.example/");
        }

        // Only the first ad is used. The first tick is queued one second out and countingDown is
        // set, so the image loads while ticks 1 and 2 pass before it is shown at tick 3.
        if (bean.getOpen_screen() != null && bean.getOpen_screen().size()>0) {
            openScreenAd=bean.getOpen_screen().get(0);
            Glide.with(this).load(openScreenAd.getAndroid_url()).into(ivAdvertising);
            handler.sendMessageDelayed(handler.obtainMessage(-1),1000);
            countingDown=true;
        }

        // A missing home_active blanks its stored keys and resets product_id to 0, so values from
        // an earlier launch do not linger.
        if(bean.getHome_active()!=null) {
            SpUtil.putString(context, "key_activity_url", bean.getHome_active().getAndroid_url());
            SpUtil.putString(context, "key_activity_skip", bean.getHome_active().getSkip_type());
            SpUtil.putString(context, "key_activity_name", bean.getHome_active().getBanner_name());
            SpUtil.putLong(context, "product_id", bean.getHome_active().getTagid());
        }else{
            SpUtil.putString(context, "key_activity_url", "");
            SpUtil.putString(context, "key_activity_skip", "");
            SpUtil.putString(context, "key_activity_name", "");
            SpUtil.putLong(context, "product_id", 0L);
        }

        // The same clearing rule applies to the navigation bar keys.
        if (bean.getHome_navigation()!=null) {
            SpUtil.putString(context, "key_bar_url", bean.getHome_navigation().getAndroid_url());
            SpUtil.putString(context, "key_bar_skip", bean.getHome_navigation().getSkip_type());
            SpUtil.putString(context, "key_bar_name", bean.getHome_navigation().getBanner_name());
        }else{
            SpUtil.putString(context, "key_bar_url", "");
            SpUtil.putString(context, "key_bar_skip", "");
            SpUtil.putString(context, "key_bar_name", "");
        }

        if(bean.getShell_data()!=null){
            App.shellFlag=bean.getShell_data().getIs_shell();

            // A non-empty shell_data url shows a non-cancelable dialog and returns before the
            // flags below are stored or the page is left.
            if(!TextUtils.isEmpty(bean.getShell_data().getUrl())) {
                AlertDialog dialog = new AlertDialog(this).builder();
                dialog.setTitle("温馨提示");
                dialog.setMsg("当前APP暂停服务，请打开下方最新升级版本继续使用");
                dialog.setPositiveButton("下载", v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getShell_data().getUrl());
                    jumpTo(WebViewActivity.class, bundle);
                    finish();
                });
                dialog.setNegativeButton("退出", v -> {
                    dialog.dismiss();
                    System.exit(0);
                });
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            // Stores flags that are read elsewhere: show_login by openNextPage and show_page by ad
            // taps. A page_size of 0 is stored as 20.
            SpUtil.putValue(this,"show_login",bean.getShell_data().getHtml_status());
            SpUtil.putValue(this, "show_status",bean.getShell_data().getType());
            SpUtil.putValue(this,"show_geet",bean.getShell_data().getVerify_status());
            SpUtil.putValue(this,"show_page",bean.getShell_data().getPage_status());
            SpUtil.putValue(this,"page_size",bean.getShell_data().getPage_size()==0?20:bean.getShell_data().getPage_size());
            // With an ad running, the tick loop leaves the page later; otherwise the page leaves
            // now.
            if(!countingDown) {
                openNextPage();
            }
        }
    }

    @Override
    public void onWelcomeFailed(ApiException e) {
        Log.i("3ompact", "fail");
        // Without the server's config the page leaves as the stored flags say.
        openNextPage();
    }

}
