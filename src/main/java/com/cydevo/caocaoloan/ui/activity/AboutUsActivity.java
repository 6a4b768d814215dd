/*
 * Shows the about screen: it sets the title and back button, then fills the version label from the
 * app's version name through the version_format string. It has no data loading or listeners of its
 * own.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.widget.TextView;

import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;

/**
 * 关于我们：应用名称与版本号。
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * The layout must contain tv_version, because initView casts and writes to it without a null
     * check.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.about_title));
        initBackButton();
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_format, App.getInstance().getVersionName()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
