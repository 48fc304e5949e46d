package unnamed;

import android.graphics.Color;
import android.text.TextPaint;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Gives the current text sticker a dark shadow whose radius is the progress; 0 clears it. */
public class ShadowColorListener extends StickerSeekListener {
    public ShadowColorListener(ImageEditorAct activity) {
        super(activity);
    }

    @Override
    public void applyText(TextPaint paint, int progress) {
        if (progress == 0) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(progress, 2, 2, Color.DKGRAY);
        }
    }
}
