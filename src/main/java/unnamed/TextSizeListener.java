/*
 * The mapping is linear with a 10 px floor, so the size never reaches 0; e.g. progress 45 gives 10
 * + 90 = 100 px.
 */
package unnamed;

import android.text.TextPaint;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Sets the current text sticker's size from the progress (0..100 gives 10..210 px). */
public class TextSizeListener extends StickerSeekListener {
    public TextSizeListener(ImageEditorAct activity) {
        super(activity);
    }

    @Override
    public void applyText(TextPaint paint, int progress) {
        paint.setTextSize(10 + progress * 2);
    }
}
