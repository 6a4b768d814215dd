/*
 * Shows the feedback page by feeding a fixed url and title to the parent web screen.
 */
package com.example.operationshell.ui;

import android.os.Bundle;

import com.example.operationshell.api.ApiPaths;

/**
 * 意见反馈：没有反馈接口，打开托管的反馈页 ApiPaths.SUPPORT_URL
 */
public class UserFeedbackActivity extends WebViewShellOpreationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads both extras.
        getIntent().putExtra("url", ApiPaths.SUPPORT_URL).putExtra("title", "意见反馈");
        super.onCreate(savedInstanceState);
    }
}
