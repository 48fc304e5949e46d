/*
 * Links sticker gestures to the editor. A tap shows the seek-bar panel and, for a text sticker,
 * copies its text into edttext. A double tap clicks llAddText through performClick, so text entry
 * takes the same path as the button. Deletion is ignored.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/** Tap shows the seek bars (and loads a text sticker's text into the editor); double tap opens text entry. */
public class StickerOperationListener implements StickerView.OnStickerOperationListener {
    public final ImageEditorAct activity;

    public StickerOperationListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        activity.showSeekBarPanel();
        if (sticker instanceof TextSticker) {
            activity.edttext.setText(((TextSticker) sticker).text);
        }
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        activity.llAddText.performClick();
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {}
}
