/*
 * Passes each WebView download request on to the WebViewListener given at construction, handing
 * over only the URL and dropping the other details.
 */
package evderel.webview;

import android.webkit.DownloadListener;

public class WebViewDownloadImpl implements DownloadListener {
    private WebViewListener listener;

    public WebViewDownloadImpl(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // 下载交给外部处理
        listener.onDownload(url);
    }
}
