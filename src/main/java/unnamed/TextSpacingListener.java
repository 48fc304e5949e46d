package unnamed;

import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Sets the current text sticker's letter spacing from the progress (0..100 gives 0..1 em). */
public class TextSpacingListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public TextSpacingListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else if (sticker instanceof ax7) {
            ax7 text = (ax7) sticker;
            text.l.setLetterSpacing(progress / 100f);
            text.m();
            activity.stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
