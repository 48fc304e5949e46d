package unnamed;

import android.graphics.Color;
import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Gives the current text sticker a dark shadow whose radius is the progress; 0 clears it. */
public class ShadowColorListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public ShadowColorListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else if (sticker instanceof ax7) {
            ax7 text = (ax7) sticker;
            if (progress == 0) {
                text.l.clearShadowLayer();
            } else {
                text.l.setShadowLayer(progress, 2, 2, Color.DKGRAY);
            }
            text.m();
            activity.stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
