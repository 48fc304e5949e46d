// Stands in for the sticker library's zoom icon event, written from its caller in ImageEditorAct.
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

/** Scales and rotates the current sticker as the icon is dragged. */
public class ScaleIconEvent implements StickerIconEvent {
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    /**
     * On lift the library's zoom event instead reports onStickerZoomFinished to the view's
     * operation listener.
     */
    public void onActionUp(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }
}
