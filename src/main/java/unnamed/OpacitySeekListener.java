/*
 * Overrides apply rather than applyText, so it changes any kind of sticker, not only text;
 * progress goes straight to setAlpha, e.g. 128 gives about half opacity.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Sets the current sticker's alpha (0..255) from the progress. */
public class OpacitySeekListener extends StickerSeekListener {
    public OpacitySeekListener(ImageEditorAct activity) {
        super(activity);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        sticker.setAlpha(progress);
    }
}
