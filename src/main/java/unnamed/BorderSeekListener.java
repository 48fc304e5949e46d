/*
 * Gives StickerSeekListener the paint change for the text outline.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Outlines the current text sticker with a stroke as wide as the progress; 0 removes it. */
public class BorderSeekListener extends StickerSeekListener {
    public BorderSeekListener(ImageEditorAct activity) {
        super(activity);
    }

    /**
     * FILL_AND_STROKE draws the stroke centred on the glyph edges, so progress 4 thickens each
     * glyph by 2 pixels on each side. FILL at 0 drops the outline even though a width is still
     * set.
     */
    @Override
    public void applyText(TextPaint paint, int progress) {
        paint.setStyle(progress == 0 ? Paint.Style.FILL : Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(progress);
    }
}
