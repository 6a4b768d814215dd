package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydevo.caocaoloan.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stub API server, points the app's {@code host}
 * setting at it and launches the manifest's launcher activity under Robolectric. It follows each
 * activity a screen starts, as Android would, prints each screen's class and visible text, writes
 * a PNG of it under target/screens, and stops at a screen that waits for the user.
 * {@code -Dtour.data=RESOURCE} picks another server data file; {@code -Dtour.firstLaunch=true}
 * starts as a first launch (the consent dialog then waits for the user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    @Test
    public void tour() throws Exception {
        StubApiServer server = new StubApiServer(System.getProperty("tour.data", "stubserver/data.json"));
        // Port 0 lets the system pick a free port, so the tour never collides with a server
        // already running.
        String url = server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // The stub's URL must be stored before the first activity is built, so that screen's
        // requests already go to the stub.
        android.content.SharedPreferences.Editor prefs =
                app.getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE).edit().putString("host", url);
        // Boolean.getBoolean is false when the property is absent, so a plain run tours as a
        // returning user.
        if (!Boolean.getBoolean("tour.firstLaunch")) {
            // A returning user: consent was given and the phone permission asked today.
            prefs.putBoolean("is_first", true)
                    .putString("key_permission_time", DateUtil.getCurrentDate());
        }
        // commit writes synchronously, so the values are stored before the launcher activity reads
        // them.
        prefs.commit();
        System.out.println("stub API server: " + url);
        // Null when the manifest declares no launcher activity; the loop then shows nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of 12 screens ends a chain of screens that keep starting one another.
        for (int n = 1; n <= 12 && intent != null; n++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Settling before drawing lets the screen show the data its requests brought back.
            intent = settle(app);
            show(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
            if (intent == null) {
                System.out.println("  (waits for the user)");
            }
        }
        server.stop();
    }

    /** Runs the app for up to 8 s of its time, letting requests finish; returns the next started screen. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int second = 0; second < 8; second++) {
            // The real sleeps give the server thread time to answer so callbacks can reach the
            // main looper. That is about 300 ms of wall time per second of app time.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component is consumed and skipped, and the waiting goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // Moves the paused looper's clock on one second, so delayed posts such as splash
            // timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private static void show(Activity activity, File png) throws Exception {
        System.out.println(activity.getClass().getName());
        draw(activity.getWindow().getDecorView(), png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // isShowing skips a dialog that was already dismissed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println(" and its dialog " + dialog.getClass().getName());
            draw(dialog.getWindow().getDecorView(), new File(png.getPath().replace(".png", "-dialog.png")));
        }
    }

    private static void draw(View root, File png) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("  " + String.join(" | ", texts));
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  " + png.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each text stays on one printed line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
