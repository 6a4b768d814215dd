/*
 * Callbacks that the WebView client, chrome client and download listener forward to one host
 * object, plus three small interfaces for observers of progress, page titles and intercepted URLs.
 */
package evderel.webview;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public interface WebViewListener {
    /**
     * isHttp is true when the URL begins with http.
     */
    void loadUrl(WebView view, boolean isHttp, String scheme, String url);

    void onDownload(String url);

    void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback);

    /**
     * Only one callback is meant to be used, chosen by isArrayCallback.
     */
    void onOpenFile(boolean isArrayCallback, ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMsg);

    void onProgressChanged(WebView view, int newProgress);

    void onReceivedTitle(String webTitle);

    interface ProgressListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    interface TitleListener {

        void onLoadTitle(String title);
    }

    interface InterceptListener {
        void interceptUrl(String url);
    }
}
