package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Sets the current sticker's alpha (0..255) from the progress. */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public OpacitySeekListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else {
            sticker.setAlpha(progress);
            activity.stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
