package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Sets the current text sticker's size from the progress (0..100 gives 10..210 px). */
public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public TextSizeListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else if (sticker instanceof ax7) {
            ax7 text = (ax7) sticker;
            text.l.setTextSize(10 + progress * 2);
            text.m();
            activity.stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
