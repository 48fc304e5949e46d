/*
 * Forwards every progress change to applyAlphaToColor; the touch start and stop callbacks do
 * nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Reapplies the picked colour with the progress (0..255) as its alpha. */
public class ColorPickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public ColorPickerSeekListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a setProgress call from code also reapplies the alpha.
        activity.applyAlphaToColor(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
