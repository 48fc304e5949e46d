// Stands in for the sticker library's icon event interface (com.xiaopo.flying.sticker), written from its callers.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** What a corner icon does while the finger that went down on it moves and lifts. */
public interface StickerIconEvent {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
