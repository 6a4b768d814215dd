/*
 * Drives a WebViewFragment inside a plain AppCompatActivity to check its web settings, its
 * geolocation prompt and each branch of a page's file chooser. open adds the fragment and keeps
 * the controller and activity for later lifecycle steps and started intents. choose fires
 * onOpenFile and picks an item in the chooser dialog. Every value the page would get lands in
 * picked, where a list holding one null means the chooser was released empty. Camera, storage and
 * permission conditions are set per test through Robolectric shadows, and two further checks cover
 * reading a file size under a comma-decimal locale and a gallery pick decoded with real bitmaps.
 */
package evderel.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The embedded page: loads its URL; asks the user before sharing the location; a page's file pick by camera
 * (refused, after the first permission dialog, with no photo file), by face video and from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewFragmentTest {

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    /**
     * Each value passed to the page's file callback adds one entry, so the list's size shows how
     * many times the callback ran.
     */
    private final List<Uri[]> picked = new ArrayList<>();

    private WebViewFragment open() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        WebViewFragment fragment = WebViewFragment.newInstance("http://api.example/page.html");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The page's file input opens the chooser, and the user picks 相机 (0) or 相册 (1). */
    private void choose(WebViewFragment fragment, int item) {
        fragment.onOpenFile(true, picked::add, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** A camera app that answers the capture intent. */
    private static void cameraApp() {
        // Registers a package-manager match for the image-capture action, so a query for that
        // intent resolves to one app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Mounted external storage, one folder for every test: the FileProvider keeps the first root it saw. */
    private static void externalStorage() {
        // The same path in the JVM temp directory on every run.
        Path external = Paths.get(System.getProperty("java.io.tmpdir"), "webview-external");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
    }

    @Test
    public void pageGetsTheLocationOnlyWhenTheUserAllowsAndNoMixedContent() {
        WebView page = open().getWebView();
        // With mixed content never allowed, an https page cannot load http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        List<Boolean> answers = new ArrayList<>();
        // The prompt callback is called directly. The fragment must not answer until the user
        // picks in its dialog, so the list stays empty until the positive button is clicked.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://api.example",
                (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the click posted before the answer is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), answers);
    }

    @Test
    public void cameraRefusedReleasesThePagesFileChooser() {
        WebViewFragment fragment = open();
        assertEquals("http://api.example/page.html", shadowOf(fragment.getWebView()).getLastLoadedUrl());

        choose(fragment, 0);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        // Request code 1, with every permission that was asked for denied.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        fragment.onRequestPermissionsResult(1, asked, denied);

        // A single null releases the page's pending chooser with no file, as WebView requires
        // before the page can open another chooser.
        assertEquals(Collections.singletonList(null), picked);
        // After the refusal, a dialog explaining that camera and storage permissions are needed is
        // the latest one shown.
        TextView hint = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(hint.getText().toString().startsWith("认证流程需要相机及存储权限"));
    }

    @Test
    public void photoTakenAfterTheFirstPermissionDialogReachesThePage() {
        externalStorage();
        cameraApp();
        WebViewFragment fragment = open();
        choose(fragment, 0);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The grant result arrives while the activity is paused, as when a system permission
        // dialog covers it. Nothing is picked yet, because capture starts only after that.
        controller.pause();
        fragment.onRequestPermissionsResult(1, asked, new int[asked.length]);
        controller.resume();
        assertTrue(picked.isEmpty());

        // After resume the capture intent has been started for result. Returning RESULT_OK with no
        // data means the photo is taken from the file the fragment prepared, whose path contains
        // IMG_.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1, picked.size());
        assertTrue(picked.get(0)[0].getPath().contains("IMG_"));
    }

    @Test
    public void cameraWithoutAPhotoFileReleasesThePage() {
        // Permissions are granted up front so no dialog appears, but no external storage is set up
        // here. The page receives null once the activity pauses and resumes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewFragment fragment = open();
        choose(fragment, 0);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        controller.pause().resume();
        assertEquals(Collections.singletonList(null), picked);
    }

    @Test
    public void faceVideoSavedToItsFileReachesThePageWithoutResultData() {
        externalStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        WebViewFragment fragment = open();
        // Loading this https face page switches the chooser to video capture, as the assertion on
        // the started action shows.
        fragment.loadUrl(fragment.getWebView(), true, "https", "https://ida.webank.com/face.html");
        fragment.onOpenFile(true, picked::add, null);
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        Uri output = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The result intent carries no data, so the fragment must fall back to the output URI it
        // put in the capture intent.
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent());
        assertEquals(1, picked.size());
        assertEquals(output, picked.get(0)[0]);
    }

    @Test
    public void fileSizeIsReadUnderACommaDecimalLocale() throws IOException {
        Locale before = Locale.getDefault();
        // German formats decimals with a comma. 1536 bytes is 1.5 KB and must come back as 1.5,
        // and finally restores the default locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            File file = File.createTempFile("size", ".bin");
            Files.write(file.toPath(), new byte[1536]);
            assertEquals(1.5, FileUtils.getFileOrFilesSize(file.getPath(), FileUtils.SIZETYPE_KB), 0);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureReachesThePageCompressed() throws IOException {
        WebViewFragment fragment = open();

        choose(fragment, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(activity.getCacheDir(), "picked.png");
        // A 3000 by 1000 PNG, a 3:1 ratio. The page must get a file URI to a copy scaled to 750 by
        // 250, a quarter of each side with the ratio kept.
        Bitmap bitmap = Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals(1, picked.size());
        Uri sent = picked.get(0)[0];
        assertEquals("file", sent.getScheme());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sent.getPath(), bounds);
        assertEquals(750, bounds.outWidth);
        assertEquals(250, bounds.outHeight);
    }
}
