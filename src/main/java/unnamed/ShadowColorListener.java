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
        if (sticker instanceof ax7) {
            ax7 text = (ax7) sticker;
            // A radius of 0 removes the shadow layer.
            text.l.setShadowLayer(progress, 2, 2, text.shadowColor);
            text.m();
        }
    }
}
