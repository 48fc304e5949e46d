// Stands in for the sticker library's StickerView (com.xiaopo.flying.sticker), written from ImageEditorAct's uses.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.StickerIcon;

/** Holds, draws and moves stickers; the current one gets the corner icons (delete, scale, flip). */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private List<StickerIcon> icons = new ArrayList<>();
    private final Matrix downMatrix = new Matrix();
    private Sticker current, touched, lastTapped;
    private StickerIcon activeIcon;
    private boolean locked, constrained, moved;
    private float downX, downY;
    private long lastTapTime;
    private OnStickerOperationListener listener;

    /** Told of taps, double taps and deletions of stickers. */
    public interface OnStickerOperationListener {
        /**
         * Only three callbacks; the library's listener also reports stickers added, touched down,
         * dragged, zoomed and flipped, which this stub never sends.
         */
        void onStickerClicked(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerDeleted(Sticker sticker);
    }

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker centred and scaled to half the view, and makes it current. */
    public void addSticker(Sticker sticker) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        // Before layout the sticker keeps its identity matrix at the top-left; the library instead
        // posts the add until the view has been laid out.
        if (getWidth() > 0 && getHeight() > 0) {
            float s = Math.min(getWidth() / w, getHeight() / h) / 2;
            sticker.matrix.setScale(s, s);
            sticker.matrix.postTranslate((getWidth() - w * s) / 2, (getHeight() - h * s) / 2);
        }
        sticker.view = this;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Deletes the current sticker and tells the listener. */
    public void removeCurrentSticker() {
        if (current == null) return;
        Sticker removed = current;
        stickers.remove(removed);
        current = null;
        invalidate();
        if (listener != null) listener.onStickerDeleted(removed);
    }

    /** Mirrors the current sticker horizontally. */
    public void flipCurrentSticker() {
        if (current == null) return;
        current.flipped = !current.flipped;
        invalidate();
    }

    /** Scales and turns the current sticker about its centre as the finger moves from where it went down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (current == null) return;
        float[] p = {current.getWidth() / 2f, current.getHeight() / 2f};
        downMatrix.mapPoints(p);
        double a0 = Math.atan2(downY - p[1], downX - p[0]), a1 = Math.atan2(event.getY() - p[1], event.getX() - p[0]);
        float s = (float) (Math.hypot(event.getX() - p[0], event.getY() - p[1]) / Math.hypot(downX - p[0], downY - p[1]));
        current.matrix.set(downMatrix);
        current.matrix.postScale(s, s, p[0], p[1]);
        current.matrix.postRotate((float) Math.toDegrees(a1 - a0), p[0], p[1]);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            canvas.save();
            canvas.concat(s.matrix);
            if (s.flipped) canvas.scale(-1, 1, s.getWidth() / 2f, s.getHeight() / 2f);
            s.draw(canvas);
            canvas.restore();
        }
        // Only the corner icons are drawn; the library also draws a border around the current
        // sticker.
        if (locked || current == null) return;
        float[] p = current.points();
        for (StickerIcon icon : icons) {
            int r = icon.drawable.getIntrinsicWidth() / 2, x = (int) p[icon.gravity * 2], y = (int) p[icon.gravity * 2 + 1];
            icon.drawable.setBounds(x - r, y - r, x + r, y + r);
            icon.drawable.draw(canvas);
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (current == null) return null;
        float[] p = current.points();
        for (StickerIcon icon : icons) {
            if (Math.hypot(x - p[icon.gravity * 2], y - p[icon.gravity * 2 + 1]) <= icon.drawable.getIntrinsicWidth() / 2f) return icon;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        // Only one pointer is handled, so a second finger neither zooms nor rotates, unlike the
        // library, which scales and turns the current sticker with two fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                activeIcon = findIcon(x, y);
                if (activeIcon == null) {
                    touched = null;
                    for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                        if (stickers.get(i).contains(x, y)) touched = stickers.get(i);
                    }
                    if (touched != null) {
                        stickers.remove(touched);
                        stickers.add(touched);
                    }
                    current = touched;
                }
                if (current != null) downMatrix.set(current.matrix);
                if (activeIcon != null) activeIcon.iconEvent.onActionDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionMove(this, event);
                } else if (current != null && moved) {
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) constrain(current);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionUp(this, event);
                } else if (!moved && touched != null && listener != null) {
                    Sticker s = touched;
                    listener.onStickerClicked(s);
                    if (s == lastTapped && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapped = null;
                        listener.onStickerDoubleTapped(s);
                    } else {
                        lastTapped = s;
                        lastTapTime = event.getEventTime();
                    }
                }
                activeIcon = null;
                break;
        }
        invalidate();
        return true;
    }

    /** Moves the sticker back inside the view where it crosses an edge. */
    private void constrain(Sticker s) {
        float[] p = s.points();
        float l = Math.min(Math.min(p[0], p[2]), Math.min(p[4], p[6])), r = Math.max(Math.max(p[0], p[2]), Math.max(p[4], p[6]));
        float t = Math.min(Math.min(p[1], p[3]), Math.min(p[5], p[7])), b = Math.max(Math.max(p[1], p[3]), Math.max(p[5], p[7]));
        s.matrix.postTranslate(l < 0 ? -l : r > getWidth() ? getWidth() - r : 0, t < 0 ? -t : b > getHeight() ? getHeight() - b : 0);
    }
}
