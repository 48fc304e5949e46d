/*
 * Holds one process-wide editor state object, reached through instance or getInstance(), beside a
 * static colour palette. loadStickers decodes every file under the stickers asset folder in the
 * order list() returns them. So an index into stickers matches the position of the same name in
 * that listing. Other screens read and write stickers, fontNames, progressDialog and popupEnabled
 * directly, with no locking.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

import java.io.IOException;
import java.io.InputStream;

/**
 * Editor state shared between screens: the colour palette, font names, bundled stickers and the
 * download progress dialog.
 */
public class EditorRegistry {
    public static final EditorRegistry instance = new EditorRegistry();
    /**
     * Fourteen ARGB values, eight Color constants then six literals; callers index it directly,
     * e.g. colors[4] is Color.BLUE.
     */
    public static int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548, 0xFFE91E63, 0xFF009688};
    public String[] fontNames;
    public Drawable[] stickers;
    public Dialog progressDialog;
    public boolean popupEnabled;

    public static EditorRegistry getInstance() {
        return instance;
    }

    /** Loads every image under assets/stickers. */
    public void loadStickers(ImageEditorAct activity) throws IOException {
        String[] names = activity.getAssets().list("stickers");
        Drawable[] loaded = new Drawable[names.length];
        for (int i = 0; i < names.length; i++) {
            // try-with-resources closes each stream even when opening or decoding throws.
            try (InputStream in = activity.getAssets().open("stickers/" + names[i])) {
                loaded[i] = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeStream(in));
            }
        }
        // Assigned only after every file is decoded, so an IOException part way through keeps the
        // previous array rather than a partly filled one.
        stickers = loaded;
    }
}
