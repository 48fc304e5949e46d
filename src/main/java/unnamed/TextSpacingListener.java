/*
 * Divides by 100f because integer division would give 0 for every progress below 100; e.g.
 * progress 25 gives 0.25 em.
 */
package unnamed;

import android.text.TextPaint;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Sets the current text sticker's letter spacing from the progress (0..100 gives 0..1 em). */
public class TextSpacingListener extends StickerSeekListener {
    public TextSpacingListener(ImageEditorAct activity) {
        super(activity);
    }

    @Override
    public void applyText(TextPaint paint, int progress) {
        paint.setLetterSpacing(progress / 100f);
    }
}
