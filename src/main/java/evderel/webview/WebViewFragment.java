/*
 * Shows a WebView in a fragment, configures it through WebViewSetup with itself as the listener,
 * and routes each navigation to an intercept listener, another app, or the view. File requests
 * from the page store a pending ValueCallback. It is answered from onActivityResult (request code
 * 1 photo, 2 gallery, 3 video), from a cancelled chooser, from a permission denial, or from
 * onResume. The awaitingResult flag ties these paths together: it is set before the camera or
 * gallery starts and cleared when the result arrives, which stops onResume from releasing a
 * callback whose result is still coming. onCreateView must run before onActivityCreated configures
 * the view.
 */
package evderel.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewFragment extends PermissionSupport implements WebViewListener, PermissionsContract.PermissionListener {
    /**
     * Request code for the permission set asked before recording video. onPermissionsGranted and
     * onPermissionsDenied also match on it.
     */
    private static final int H5_FACE_PERMISSION_QUEST_CAMERA = 1025;
    /**
     * onOpenFile sets one of these two callbacks according to isArrayCallback. Every path that
     * hands a value to one sets it to null right afterwards.
     */
    private ValueCallback<Uri[]> uriArrayCallback;
    private ValueCallback<Uri> uriCallback;
    private WebView webView;
    /**
     * Set to true after another app was launched for a non-http link or a download, and reset in
     * onResume.
     */
    private boolean isOpen;
    /**
     * Records whether the last routed navigation was a non-http one.
     */
    private boolean isOther;
    /**
     * True between onCreateView and onDestroyView. getWebView uses it to hide the view outside
     * that span.
     */
    private boolean isViewInit;
    /**
     * Target file for the camera photo (request code 1). It is created in onPermissionsGranted and
     * read back in onActivityResult.
     */
    private File takeImageFile;
    /**
     * Output URI given to the video recorder, used when the result intent carries no data. It is
     * null when no output file could be made.
     */
    private Uri videoUri;
    private boolean awaitingResult;
    private String callUrl;
    private AlertDialog alertDialog;
    private ProgressListener progressListener;
    private TitleListener titleListener;
    private InterceptListener interceptListener;
    /**
     * Becomes true once loadUrl sees the https host it checks. From then on onOpenFile records
     * video instead of showing the chooser, and nothing in this class sets it back.
     */
    private boolean faceVerification = false;

    /**
     * 打电话界面
     */
    private void callPhone(String phone) {

        // The string is parsed as-is, so it must already be a dial URI such as tel:123 for the
        // dialer to prefill it. ACTION_DIAL only opens the dialer and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
        startActivity(intent);
    }

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    /**
     * Stores the URL under the loadUrl argument key. onActivityCreated reads it, loads it and
     * syncs cookies for it.
     */
    public static WebViewFragment newInstance(String loadUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl", loadUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Deserialize to map
    private Map<String, String> parseCookies(String value) {
        // Splits on the exact separator "; " between cookie pairs.
        String[] keySplit = value.split("; ");

        Map<String, String> keyMap = new HashMap<>();

        for (String s : keySplit) {
            String[] valueSplit = s.split("=");
            // Only name=value pairs are kept. For example, "a=1; b=2; flag" gives {a=1, b=2}, and
            // "t=x=y" is dropped because it splits into three parts. A duplicate name keeps its
            // last value.
            if (valueSplit.length == 2) {
                keyMap.put(valueSplit[0], valueSplit[1]);
            }
        }
        return keyMap;
    }

    /**
     * Launches the system video recorder under request code 3, writing to a new media file when
     * one can be made.
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        Uri fileUri = null;
        // 建不了视频文件时不指定输出, 由相机在结果中返回视频
        File videoFile = FileUtils.getOutputMediaFile();
        // Up to API 23 a file URI is handed over directly. Above that, the file is exposed through
        // the FileProvider authority from Utils.getFileProviderName.
        if (videoFile != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) { // 适配安卓7.0拍摄
            fileUri = Uri.fromFile(videoFile);
        } else if (videoFile != null) {
            fileUri = FileProvider.getUriForFile(getContext(),
                    Utils.getFileProviderName(getActivity()),
                    videoFile);
        }

        if (fileUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
        // Saved even when null, because onActivityResult falls back to it when the result intent
        // has no data.
        videoUri = fileUri;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        // Set before launching so that onResume, which runs when the recorder returns, leaves the
        // callback to onActivityResult.
        awaitingResult = true;
        startActivityForResult(intent, 3);
    }

    /**
     * Builds the camera/gallery chooser once, and onOpenFile shows it. Picking an item closes the
     * dialog without cancelling it, so the callback stays pending. Only a cancel goes through
     * ReleaseCallbacksOnCancel.
     */
    public void createChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setOnCancelListener(new ReleaseCallbacksOnCancel());
        builder.setTitle("选择");
        builder.setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Camera path: asks for camera and storage permissions under request code
                        // 1. The photo is taken in onPermissionsGranted, or the callback is
                        // released in onPermissionsDenied.
                        WebViewFragment.this.doRequestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1, R.mipmap.ic_camera, "认证流程需要相机及存储权限，我们会保护您的个人信息安全，请放心使用。", WebViewFragment.this);
                        break;
                    case 1:
                        // Gallery path: no permission is requested here, and the picked image
                        // comes back under request code 2.
                        Intent intentFromGallery = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        awaitingResult = true;
                        WebViewFragment.this.startActivityForResult(intentFromGallery, 2);
                        break;
                }
            }
        });
        alertDialog = builder.create();
    }

    /**
     * Answers any pending callback with null when the chooser is cancelled by back or an outside
     * touch, so the page's file input is not left waiting.
     */
    private class ReleaseCallbacksOnCancel implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            }
        }
    }

    public WebView getWebView() {
        // Returns null outside the onCreateView to onDestroyView span, even if the field still
        // holds a view.
        return isViewInit ? webView : null;
    }

    @Override
    public void loadUrl(WebView view, boolean isHttp, String scheme, String url) {
        if (url.startsWith("https://ida.webank.com")){
            faceVerification = true;
        }
        // These three fixed patterns are matched anywhere in the URL and only reported to
        // interceptListener. The view does not load them, and nothing happens when no listener is
        // set.
        if (url.contains("http://wanttogoback.com") || url.contains("http://gotopay.com") || url.contains("http://portal.example/news/article/")) {
            if (interceptListener != null) {
                interceptListener.interceptUrl(url);
            }
        } else if (!isHttp){
            // isHttp false (e.g. tel: or an app scheme) means another app is asked to open the
            // URL. isOpen records whether one was found, and a missing handler only sets it to
            // false.
            isOther = true;
            Uri uri = Uri.parse(url);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                isOpen = true;
            } catch (ActivityNotFoundException e) {
                isOpen = false;
            }
        } else{
            isOther = false;
            // Http links are loaded here explicitly because WebViewClientImpl returns true for
            // every URL, so the view never navigates by itself.
            view.loadUrl(url);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 在此处自定义的web设置
        String locationDbPath = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // The location database goes under the app's private "database" directory, and the cache
        // mode makes every load go to the network.
        WebViewSetup.SetUp setUp = WebViewSetup.builder()
                .setWebViewListener(WebViewFragment.this)
                .setLocationDbPath(locationDbPath)
                .setCacheMode(WebSettings.LOAD_NO_CACHE);
        setUp.build().setupWebView(webView);

        // onOpenFile and the permission callbacks use alertDialog directly, so it must exist
        // before any page can ask for a file.
        createChooserDialog();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // An empty default still reaches webView.loadUrl. setCookie returns at once for it
            // because it checks for empty input.
            String loadUrl = arguments.getString("loadUrl", "");
            webView.loadUrl(loadUrl);
            setCookie(loadUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cleared for every request code so that the onResume that follows may release callbacks
        // this method leaves unanswered.
        awaitingResult = false;
        if (requestCode == 2) {
            if (resultCode != Activity.RESULT_OK) {
                // The callback stays pending here. onResume, which runs after this method, answers
                // it with null since awaitingResult is now false.
                return;
            }
            Uri photoUri = null;
            //压缩图片
            if (intent != null && intent.getData() != null) {
                photoUri = intent.getData();
                if (photoUri != null) {
                    // Resolves the picked content URI to a file so it can be compressed. If no
                    // file is found, the original URI is passed on uncompressed.
                    File file = ImageUtils.getFileFromMediaUri(getContext(), photoUri);
                    if (file != null) {
                        photoUri = Uri.fromFile(ImageUtils.compressToFile(file.getAbsolutePath()));
                    }
                }
            }
            // The array callback is used when both are set. A null photoUri leaves the callback
            // for onResume.
            if (uriArrayCallback != null && photoUri != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{photoUri});
                uriArrayCallback = null;
            } else if (uriCallback != null && photoUri != null) {
                uriCallback.onReceiveValue(photoUri);
                uriCallback = null;
            }
        } else if (requestCode == 3) {
            if (uriCallback == null && uriArrayCallback == null) {
                return;
            }
            // 指定了输出文件时, 相机的结果里可以没有 data
            Uri result = resultCode != Activity.RESULT_OK ? null : intent == null || intent.getData() == null ? videoUri : intent.getData();
            // A null result is answered and cleared here, so the block below only acts on a
            // callback that is still set. With a non-null result, the block below delivers that
            // URI.
            if (result == null) {
                if (uriArrayCallback != null) {
                    uriArrayCallback.onReceiveValue(null);
                    uriArrayCallback = null;
                } else {
                    uriCallback.onReceiveValue(null);
                    uriCallback = null;
                }
            }
            if (uriArrayCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    uriArrayCallback.onReceiveValue(new Uri[]{result});
                } else {
                    uriArrayCallback.onReceiveValue(null);
                }
                uriArrayCallback = null;
            } else {
                if (uriCallback != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        uriCallback.onReceiveValue(result);
                    } else {
                        uriCallback.onReceiveValue(Uri.EMPTY);
                    }
                    uriCallback = null;
                }
            }
        } else if (requestCode == 1) {
            // 没有照片文件时不回传, 由 onResume 释放网页的回调
            if (resultCode != Activity.RESULT_OK || takeImageFile == null) {
                return;
            }
            String path = takeImageFile.getAbsolutePath();
            Uri imageUri = null;
            // The media scanner broadcast makes the new picture visible to gallery apps.
            Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // When compression returns null, the uncompressed photo file is sent instead.
            if (ImageUtils.compressToFile(path) == null) {
                imageUri = Uri.fromFile(takeImageFile);
            } else {
                imageUri = Uri.fromFile(ImageUtils.compressToFile(path));
            }
            broadcastIntent.setData(imageUri);
            getContext().sendBroadcast(broadcastIntent);
            if (uriArrayCallback != null && imageUri != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{imageUri});
                uriArrayCallback = null;
            } else if (uriCallback != null && imageUri != null) {
                uriCallback.onReceiveValue(imageUri);
                uriCallback = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = root.findViewById(R.id.webView);
        // Marks the view usable for getWebView. onActivityCreated relies on the webView field set
        // here.
        isViewInit = true;
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Clients are detached first so the blank load and teardown no longer call back into
            // this fragment. Then the page is blanked, history cleared and the view destroyed.
            this.webView.setWebViewClient(null);
            this.webView.setWebChromeClient(null);
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            this.webView.destroy();
            this.webView = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the flag changes here; the WebView itself is destroyed in onDestroy.
        isViewInit = false;
        super.onDestroyView();
    }

    @Override
    public void onDownload(String url) {
        // Downloads are opened by whatever app handles ACTION_VIEW for the URL, rather than inside
        // the WebView.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        isOpen = true;
    }


    @Override
    public void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Asks the user on every prompt. The last argument false means the choice is not
        // remembered, and cancelling the dialog counts as a refusal.
        new AlertDialog.Builder(getContext())
                .setMessage(origin + " 请求获取您的位置")
                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
    }

    @Override
    public void onOpenFile(boolean isArrayCallback, ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMsg) {
        // Only the callback matching isArrayCallback is stored; the other argument is ignored.
        if (isArrayCallback) {
            uriArrayCallback = filePathCallback;
        } else {
            uriCallback = uploadMsg;
        }
        // Once the verification host has been seen, file requests skip the chooser. They go to the
        // camera, storage and microphone permission request that leads to recordVideo.
        if (faceVerification){
            doRequestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, H5_FACE_PERMISSION_QUEST_CAMERA,
                    R.mipmap.ic_camera, "认证流程需要相机及存储权限，我们会保护您的个人信息安全，请放心使用。", this);
        }else {
            alertDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        // A denial for any request code closes the chooser and answers both pending callbacks with
        // null. Only the toast differs by request code.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (uriArrayCallback != null) {
            uriArrayCallback.onReceiveValue(null);
            uriArrayCallback = null;
        }
        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        }
        switch (requestCode) {
            case 1:
                Toast.makeText(getContext(), "您拒绝了打开相机权限", Toast.LENGTH_SHORT).show();
                break;
            case H5_FACE_PERMISSION_QUEST_CAMERA:
                Toast.makeText(getContext(), "您拒绝了认证所需的权限", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Granted permissions close the chooser before the camera, recorder or dialer is launched.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        switch (requestCode) {
            case 1:

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // The photo directory is DCIM/camera on external storage when present,
                    // otherwise the data directory. Utils.createFile is then given that directory,
                    // the prefix IMG_ and the suffix .jpg.
                    if (Utils.existSDCard()) {
                        takeImageFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
                    } else {
                        takeImageFile = Environment.getDataDirectory();
                    }
                    takeImageFile = Utils.createFile(takeImageFile, "IMG_", ".jpg");
                    // If no file could be made, the camera gets no EXTRA_OUTPUT. onActivityResult
                    // then returns without answering, leaving the callback to onResume.
                    if (takeImageFile != null) {
                        Uri uri;

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) { // 适配安卓7.0拍摄
                            uri = Uri.fromFile(takeImageFile);
                        } else {
                            uri = FileProvider.getUriForFile(getContext(),
                                    Utils.getFileProviderName(getActivity()),
                                    takeImageFile);
                            // Above API 23 the photo goes through a FileProvider content URI, so
                            // every app that can handle the capture intent is granted read and
                            // write access to it.
                            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                getContext().grantUriPermission(packageName, uri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    }
                }
                //隐式启动当前安卓手机拍照的照相机页面
                awaitingResult = true;
                startActivityForResult(intent, 1);
                break;
            case H5_FACE_PERMISSION_QUEST_CAMERA: {
                recordVideo();
                break;
            }
            // Request code 2 opens the dialer with callUrl, which must hold a dial URI by then.
            case 2:
                callPhone(callUrl);
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressListener != null) {
            progressListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onResume() {
        // Resumes the WebView and clears isOpen, since coming back to this fragment ends any visit
        // to another app.
        webView.onResume();
        super.onResume();
        isOpen = false;
        // 相机/相册的结果还没回来 (如首次授权的对话框之后), 回调留给 onActivityResult
        if (awaitingResult) {
            return;
        }
        // Releases a callback left without a result, e.g. after a cancelled gallery pick. On API
        // 21 and later only the array callback is checked; below that, only the single-URI one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            }
        } else {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
        }
    }

    public void setCookie(String callUrl) {

        // An empty URL does nothing. Otherwise the cookies for that URL are read from
        // CookieManager.
        if (!TextUtils.isEmpty(callUrl)) {
            CookieManager cookieManager = CookieManager.getInstance();
            String cookie = cookieManager.getCookie(callUrl);
            if (!TextUtils.isEmpty(cookie)) {
                Map<String, String> keyValue = parseCookies(cookie);
                String userID = keyValue.get("zqxquserid");
                String phone = keyValue.get("zqxquserphone");

                // The user id and phone cookies must both be present and non-empty. They are then
                // saved to private preferences with a logged-in flag and written back as cookies
                // for the same URL.
                if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(phone)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("user_id", userID);
                    editor.putString("phone", phone);
                    editor.putBoolean("is_login", true);
                    editor.apply();
                    // Each setCookie call sets one name=value pair for callUrl.
                    cookieManager.setCookie(callUrl, "zqxquserid=" + userID);
                    cookieManager.setCookie(callUrl, "zqxquserphone=" + phone);
                }
            }
        }
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onReceivedTitle(String webTitle) {
        // Null titles are dropped rather than passed to the listener.
        if (titleListener != null && webTitle != null) {
            titleListener.onLoadTitle(webTitle);
        }
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }
}
