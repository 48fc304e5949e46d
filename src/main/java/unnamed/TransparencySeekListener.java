/*
 * Changes the alpha of imgSticker, the colour layer view, not of a sticker. It divides by 255f, so
 * progress 51 gives 0.2 and 255 gives full opacity. It needs no selected sticker.
 */
package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Sets the colour layer's alpha from the progress (0..255 gives 0..1). */
public class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public TransparencySeekListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.imgSticker.setAlpha(progress / 255f);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
