/*
 * Passes each navigation the page starts to a WebViewListener, which decides whether to load it in
 * the view or hand it elsewhere. Loading stops on any TLS certificate error. Resource loading and
 * request interception keep the default behaviour.
 */
package evderel.webview;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {
    private WebViewListener listener;

    public WebViewClientImpl(WebViewListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The scheme is passed along for the listener, e.g. "tel" for tel:123. URLs beginning with
        // http, which also covers https, are flagged as http.
        String scheme = Uri.parse(url).getScheme();
        if (!url.startsWith("http") && !url.startsWith("https")) {
            listener.loadUrl(view, false, scheme, url);
        } else {
            listener.loadUrl(view, true, scheme, url);
        }
        // Returning true means the WebView never follows the link itself, so the listener must
        // call loadUrl for the page to appear.
        return true;
    }
}
