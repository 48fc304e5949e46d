/*
 * Puts the same padding on all four sides of tvText on each change, so progress 12 gives 12 px on
 * every side. It acts on the text view itself, not on the current sticker, and needs no selection.
 */
package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Pads the text view on every side by the progress, in pixels. */
public class TextPaddingListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public TextPaddingListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.tvText.setPadding(progress, progress, progress, progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
