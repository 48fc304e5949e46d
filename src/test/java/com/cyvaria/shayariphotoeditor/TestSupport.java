/*
 * Static helpers shared by the tests. DATABASE and REMOTE_CONFIG are built from system properties
 * when the class loads, and new File(null) throws, so both properties must be set or every user of
 * the class fails. write swaps those files' contents between tests, and idle advances the main
 * looper's clock. jpeg makes test photos with known colours and EXIF orientation. openEditor
 * starts the editor the way the picker does and waits out its delay.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helpers: the stand-ins' settings files (named by the system properties that
 * surefire sets), the main looper, test pictures and the editor as ImagePickAct opens it.
 */
public final class TestSupport {
    /** The Firebase database stand-in's node values; surefire maps the adsimp ids to "ads/...". */
    public static final File DATABASE = new File(System.getProperty("firebase.database.file"));
    /** The remote-config stand-in's server values. */
    public static final File REMOTE_CONFIG = new File(System.getProperty("remoteconfig.file"));

    /** Writes json into the settings file, or deletes it when json is null. */
    public static void write(File file, String json) throws IOException {
        if (json == null) {
            // A missing file is no error; delete just returns false.
            file.delete();
        } else {
            // Files.write creates or truncates, so the file holds only this json.
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Host side: FileProvider keeps each authority's roots in a static cache, while Robolectric gives
     * every test new storage folders, so a test that shares files starts with the cache empty.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // A private static field of FileProvider; if the library has no field of this name, this
        // throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static void idle(long millis) {
        // Advances the clock and runs every task due by then; idle(0) runs only what is already
        // due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Writes a JPEG of width x height whose left half is red and right half blue, with the given
     * EXIF orientation (ExifInterface.ORIENTATION_*).
     */
    public static File jpeg(File file, int width, int height, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // Only the right part is painted blue: with width 300, columns 0 to 149 stay red and 150
        // to 299 turn blue; an odd width gives the blue side the extra column.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        // getParentFile is null for a bare file name, so the file must have a parent folder.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy at quality 95, so pixel colours come out near red and blue, not exact.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Written after compress, which stores no EXIF; saveAttributes rewrites the file in place,
        // for example with "1" for ORIENTATION_NORMAL.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /** Opens the editor with an imageUri as ImagePickAct sends it, past its 2 s layout delay. */
    public static ImageEditorAct openEditor(Uri imageUri) {
        // An intent without a component; buildActivity fills in the editor class.
        Intent intent = new Intent().putExtra("imageUri", imageUri.toString());
        ImageEditorAct editor = Robolectric.buildActivity(ImageEditorAct.class, intent).setup().get();
        // 2.5 s of looper time runs past the editor's 2 s layout delay.
        idle(2500);
        return editor;
    }
}
