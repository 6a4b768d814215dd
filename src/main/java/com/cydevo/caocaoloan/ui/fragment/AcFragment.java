/*
 * Shows a web page inside a child WebViewFragment, which initView places into the web_views
 * container, and the toolbar title follows the loaded page's title. The WebView itself is only
 * fetched from that child in onResume. lazyLoad relies on it being set there: it reads the target
 * URL from preferences and loads it. Once loading starts, any link the page navigates to is handed
 * to a new WebViewActivity instead of loading in place, and onDestroy blanks the page and drops
 * the reference.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseFragment;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.SpUtil;

import evderel.webview.WebViewFragment;
import evderel.webview.WebViewListener;

public class AcFragment extends BaseFragment {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.iv_title_return)
    ImageView imBack;


    /**
     * Null until onResume takes it from webViewFragment, and set back to null in onDestroy.
     */
    WebView webView;
    /**
     * Default only; lazyLoad overwrites it with the "key_info" preference before anything is
     * loaded.
     */
    String url = "http://news.example/article/list.html?pageNumber=1&pageSize=10";
    private WebViewFragment webViewFragment;


    private void initWebViewClient() {
        webView.setWebViewClient( new WebViewClient() {
            // 链接在新的WebViewActivity中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                Intent intent = new Intent( getActivity(), WebViewActivity.class );
                Bundle bundle = new Bundle();
                bundle.putString( "url", requestUrl );
                intent.putExtras( bundle );
                startActivity( intent );
                // Returning true stops the WebView from loading requestUrl itself, so every
                // navigation from this page opens a separate activity that carries the URL under
                // "url".
                return true;
            }
        } );
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    /**
     * webView 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 设置WebView不再加载网页
        if (webView != null) {
            // Loading an empty document replaces the current page before the history is cleared
            // and the reference is dropped.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();// 清除历史记录
            webView = null;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (webView == null) {
            // Re-fetched whenever the field is null, which includes after onDestroy has cleared
            // it.
            webView = webViewFragment.getWebView();
        }
    }


    @Override
    protected void initView() {
        imBack.setVisibility(View.GONE);
        //创建webViewFragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        webViewFragment = WebViewFragment.newInstance();
        transaction.replace(R.id.web_views, webViewFragment);
        // commit is asynchronous, so the child's views are not created at this point; webView is
        // read later, in onResume.
        transaction.commit();
        webViewFragment.setTitleListener(new WebViewListener.TitleListener() {
            @Override
            public void onLoadTitle(String title) {
                // A null page title falls back to a fixed title text.
                tvTitle.setText(title == null ? "贷款咨询" : title);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        url = SpUtil.getString(getActivity(), "key_info", "");
        // An empty or missing "key_info" leaves the WebView untouched, and no link handler is
        // installed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.endsWith("zqxquserid")) {
            // For example, a stored URL ending in zqxquserid with "user_id" 42 becomes that URL
            // followed by "=42"; a missing user id leaves a trailing "=".
            url = url + "=" + SpUtil.getString(getActivity(), "user_id", "");
        }
        // webView must already have been set by onResume here, otherwise this throws
        // NullPointerException.
        webView.loadUrl(url);
        initWebViewClient();
    }


    @Override
    public void inject(ActivityComponent component) {

    }


}
