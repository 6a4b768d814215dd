/*
 * Shows the settings screen with the app version and a logout button. Logout overwrites the
 * session keys that LoginActivity.showLoginResult writes, shows a confirmation and closes the
 * screen.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.util.SpUtil;

/**
 * 设置：显示版本号，退出登录清掉保存的 token、user_id、phone 和 login。
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.setting_title));
        initBackButton();
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_format, App.getInstance().getVersionName()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are overwritten with empty strings rather than removed, so login checks
                // must treat empty as logged out. WebViewActivity does this with TextUtils.isEmpty
                // on user_id.
                SpUtil.putString(context, "token", "");
                SpUtil.putString(context, "user_id", "");
                SpUtil.putString(context, "phone", "");
                SpUtil.putBoolean(context, "login", false);
                showToastMsg(getString(R.string.setting_logged_out));
                // No other screen is opened, so the user returns to whatever lies below in the
                // back stack.
                finish();
            }
        });
    }
}
