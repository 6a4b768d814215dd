/*
 * Configures a WebView through a builder. SetUp collects the listener, cache mode, start URL and
 * geolocation database path. build creates the navigation client, chrome client and download
 * listener, all sharing that one listener. setupWebView attaches them, applies the settings and
 * only then loads the start URL, so the settings are in place before the first request.
 */
package evderel.webview;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSetup {

    private WebViewClientImpl webViewClient;
    private WebChromeClientImpl   webChromeClient;
    private WebViewDownloadImpl   webViewDownload;
    private int cacheMode;
    /**
     * Loaded by setupWebView. It is null unless SetUp.setInitUrl was called.
     */
    private String initUrl;
    private String locationDbPath;

    private WebViewSetup(SetUp setUp) {
        // All three handlers get the same listener, so one object receives their callbacks.
        this.webViewClient = new WebViewClientImpl(setUp.webViewListener);
        this.webChromeClient = new WebChromeClientImpl(setUp.webViewListener);
        this.webViewDownload = new WebViewDownloadImpl(setUp.webViewListener);
        this.locationDbPath = setUp.locationDbPath;
        this.cacheMode = setUp.cacheMode;
        this.initUrl = setUp.initUrl;
    }

    public static SetUp builder() {
        return new SetUp();
    }

    private void settingWebView(WebView webView) {
        WebSettings settings = webView.getSettings();

        /*启用地理定位*/
        settings.setGeolocationEnabled(true);
        // The path comes from the builder; WebViewFragment passes a private app directory.
        settings.setGeolocationDatabasePath(locationDbPath);

        /*对HTML5本地存储的APIs和LocalStorage的APIs设置支持*/
        settings.setDomStorageEnabled(true);

        /*接受所有网站的图片资源*/
        settings.setBlockNetworkImage(false);

        /*设置缓存模式*/
        settings.setCacheMode(cacheMode);

        /*getFocus*/
        settings.setNeedInitialFocus(true);

        /*启用javaScript*/
        settings.setJavaScriptEnabled(true);

        /*支持自动加载图片*/
        settings.setLoadsImagesAutomatically(true);

        /*设置是否出现缩放*/
        settings.setDisplayZoomControls(false);

        /*设置布局algorithm*/
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        /*文字缩放比例固定为100%*/
        settings.setTextZoom(100);

        /*支持viewport*/
        settings.setUseWideViewPort(true);

        // Together with the wide viewport, pages are zoomed out so their content fits the screen
        // width.
        settings.setLoadWithOverviewMode(true);

        /*设置默认编码*/
        settings.setDefaultTextEncodingName("UTF-8");

        /*设置是否内容访问*/
        settings.setAllowContentAccess(true);

        /*设置是否支持文件访问*/
        settings.setAllowFileAccess(true);

        /*设置访问File URL*/
        settings.setAllowFileAccessFromFileURLs(false);

        /*设置是否和其他URL进行交互*/
        settings.setAllowUniversalAccessFromFileURLs(false);

        /*requestFocus*/
        webView.requestFocusFromTouch();

        // The mixed content mode exists from API 21. With it, http resources on an https page are
        // blocked.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            /*LOLLIPOP 以上不在安全页面中加载不安全的内容*/
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    public void setupWebView(WebView webView) {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(webViewDownload);
        settingWebView(webView);
        // Runs last, after the clients and settings are in place.
        webView.loadUrl(initUrl);
    }

    public static class SetUp {

        private WebViewListener webViewListener;
        /**
         * Stays 0 when setCacheMode is never called.
         */
        private int             cacheMode;
        private String          initUrl;
        private String          locationDbPath;

        /**
         * Private, so instances come only from WebViewSetup.builder().
         */
        private SetUp() {
        }

        /**
         * Each call makes a new WebViewSetup with new client objects.
         */
        public WebViewSetup build() {
            return new WebViewSetup(this);
        }

        public SetUp setCacheMode(int cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public SetUp setInitUrl(String initUrl) {
            this.initUrl = initUrl;
            return this;
        }

        public SetUp setLocationDbPath(String locationDbPath) {
            this.locationDbPath = locationDbPath;
            return this;
        }

        public SetUp setWebViewListener(WebViewListener webViewListener) {
            this.webViewListener = webViewListener;
            return this;
        }
    }

}
