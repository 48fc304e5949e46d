/*
 * Only text stickers change; other kinds are left as they are, although the base class still
 * redraws the view. The shadow is offset 2 px right and 2 px down, e.g. progress 5 gives a 5 px
 * blur.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Gives the current text sticker a shadow in its shadow colour whose radius is the progress; 0 clears it. */
public class ShadowColorListener extends StickerSeekListener {
    public ShadowColorListener(ImageEditorAct activity) {
        super(activity);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            // A radius of 0 removes the shadow layer.
            text.paint.setShadowLayer(progress, 2, 2, text.shadowColor);
            text.layOutText();
        }
    }
}
