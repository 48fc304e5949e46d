// Stands in for the sticker library's corner icon, written from its callers in ImageEditorAct.
package unnamed;

import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.StickerIconEvent;

/** An icon drawn on a corner of the current sticker (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom). */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
