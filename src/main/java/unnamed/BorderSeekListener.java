package unnamed;

import android.graphics.Paint;
import android.widget.SeekBar;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;

/** Outlines the current text sticker with a stroke as wide as the progress; 0 removes it. */
public class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorAct activity;

    public BorderSeekListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker == null) {
            activity.showSelectObjectToast();
        } else if (sticker instanceof ax7) {
            ax7 text = (ax7) sticker;
            text.l.setStyle(progress == 0 ? Paint.Style.FILL : Paint.Style.FILL_AND_STROKE);
            text.l.setStrokeWidth(progress);
            text.m();
            activity.stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
