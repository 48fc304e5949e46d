/*
 * Runs the app as a JUnit test under Robolectric and follows the chain of screens it starts,
 * saving a PNG of each. It begins at the manifest's launch intent and keeps going while each
 * screen starts another explicit activity. shot is also used by QuotesTest to read pixels. main
 * runs the class through JUnitCore and turns the outcome into the exit code.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app in Robolectric, its host: the manifest's Application and launcher activity, the
 * providers Robolectric does not install, the main looper through the splash delay, then each
 * activity that is started in turn. Writes a PNG of each screen under target/screens. A launcher,
 * not a test: `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Exits 0 when the run passes and 1 when it fails, so the build can check it.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Authority "<package>.lifecycle-process"; for package x.y this is
        // "x.y.lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when nothing was started, when the intent names no component (such as a browser
        // link), or after ten screens, so screens that open each other cannot loop forever.
        for (int screen = 1; intent != null && intent.getComponent() != null && screen <= 10; screen++) {
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // One second lets posted work finish drawing before the capture.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The number prefix keeps files in order, for example "1-SplashActivity".
            save(activity, screen + "-" + type.getSimpleName());
            // Ten seconds runs past delayed starts such as the splash's seven-second timer, so the
            // next start gets recorded.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Consumes only the oldest recorded start; if a screen starts several, only the first
            // is followed.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Draws the activity's window into a bitmap. */
    public static Bitmap shot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for zero sizes, which a window not yet laid out has, so each side is
        // at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static void save(Activity activity, String name) throws Exception {
        Bitmap bitmap = shot(activity);
        // Relative to the working directory, which is the project root under Maven.
        File dir = new File("target/screens");
        // Returns false when the folder already exists; that is not treated as an error.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
