/*
 * Forwards WebView chrome events (file inputs, geolocation prompts, load progress and page titles)
 * to one WebViewListener supplied at construction. Every file chooser entry point maps to the same
 * onOpenFile call, whose boolean tells which callback is filled. It is true with a Uri[] callback
 * from onShowFileChooser, and false with a single-Uri callback from the openFileChooser overloads.
 * Every handler dereferences the listener, so it must be non-null.
 */
package evderel.webview;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientImpl extends WebChromeClient {

    private WebViewListener listener = null;

    public WebChromeClientImpl(WebViewListener listener) {
        this.listener = listener;
    }

    // 打开 file input 时调用，可多选
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView the app handles the chooser, so the listener must
        // eventually invoke filePathCallback.
        listener.onOpenFile(true, filePathCallback, null);
        return true;
    }

    // 打开 file input 时调用此方法
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // These overloads carry no @Override because they are not part of the public
        // WebChromeClient API.
        listener.onOpenFile(false, null, uploadMsg);
    }

    // 打开 file input 时调用此方法
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        listener.onOpenFile(false, null, uploadMsg);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // 网页请求定位时先征得用户同意
        listener.onGeolocationPrompt(origin, callback);
        // The listener is notified first, then the base implementation runs with the same
        // callback.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * 当进度改变时调用。
     * 此方法可以用来设置与 windows关联的进度条的 progress
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress runs from 0 to 100, as WebView reports it.
        listener.onProgressChanged(view, newProgress);
    }

    /**
     * 接收标题
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        listener.onReceivedTitle(title);
    }


}
