/*
 * Shows a web page under a title bar. start puts url and title into the intent, and onCreate reads
 * them to set the title text and load the page. Back, from the title bar or the device, first
 * steps through the page history and only then leaves the screen.
 */
package com.example.operationshell.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.operationshell.R;
import com.example.operationshell.di.ShellActivityComponent;
import com.galvoza.evderel.core.HasShellDaggerInject;

/**
 * 网页：标题栏 + WebView，extras 为 url 与 title
 */
public class WebViewShellOpreationActivity extends AppCompatActivity implements HasShellDaggerInject<ShellActivityComponent> {

    private WebView webView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewShellOpreationActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_web);
        ((TextView) findViewById(R.id.shell_title_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.shell_title_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.shell_web_view);
        // JavaScript and DOM storage are on so that pages relying on script and local storage
        // work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectWebViewActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Without this check, the first back press would close the screen even after following
        // links.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
