/*
 * Subclasses choose what to change: override apply to act on any sticker, or applyText to change
 * only a text sticker's paint. onProgressChanged finds the current sticker, calls apply and
 * redraws.
 */
package unnamed;

import android.text.TextPaint;
import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/**
 * A seek bar of the editor that changes the current sticker; with none current it shows the
 * select-object toast. Text tools change a text sticker's paint, which is then laid out again.
 */
public abstract class StickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public StickerSeekListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Read on every change, so moving the bar after selecting another sticker changes that
        // sticker.
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else {
            apply(sticker, progress);
            // Redraws after every apply, even when apply changed nothing because the sticker is
            // not text.
            activity.stickerView.invalidate();
        }
    }

    public void apply(Sticker sticker, int progress) {
        if (sticker instanceof TextSticker) {
            applyText(((TextSticker) sticker).paint, progress);
            ((TextSticker) sticker).layOutText();
        }
    }

    /**
     * Does nothing by default, so a subclass that overrides neither method only causes a redraw.
     */
    public void applyText(TextPaint paint, int progress) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
