/*
 * Shows the privacy settings screen with a back button and routes its eight clickable items into
 * two actions. Four of them open the agreement page in WebViewActivity, and four open the system's
 * details page for this app, where its permissions can be changed.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    /**
     * 用户协议页, 登录页的协议链接也打开它
     */
    static final String AGREEMENT_URL = "http://www.agreement.example/a/agreement.html?name=曹操快贷&company=示例科技有限公司";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("隐私设置");
        initBackButton();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Empty, so nothing is injected into this activity.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    private void openAgreement(){
        // The agreement URL travels in the intent extras under the key url.
        Intent intent =new Intent(PrivacyActivity.this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AGREEMENT_URL);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openAppDetailsSettings(){
        Intent intent = new Intent();
        // NEW_TASK starts the settings screen in its own task rather than on top of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI naming this app tells the settings screen which app's details to show.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @OnClick({R.id.checkPhonePermission, R.id.tvSettingLocation,R.id.tvSettingPermission,R.id.tvLookPhone,R.id.tvSettingSave,R.id.lookPhonePermission,R.id.lookSettingSave,R.id.tvLookLocation})
    public void onClick(View view) {
        // Ids not listed fall through the switch and do nothing.
        switch (view.getId()) {
            //点击已获取隐私信息
            case R.id.lookPhonePermission:
            case R.id.tvLookPhone:
            case R.id.tvLookLocation:
            case R.id.lookSettingSave:
                openAgreement();
                break;

            //点击去开启隐私信息
            case R.id.tvSettingPermission:
            case R.id.tvSettingLocation:
            case R.id.checkPhonePermission:
            case R.id.tvSettingSave:
                openAppDetailsSettings();
                break;

        }
    }
}
