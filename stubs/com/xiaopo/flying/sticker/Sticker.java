// Stands in for the sticker library's Sticker base class (com.xiaopo.flying.sticker), written from its callers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/** A sticker: local size getWidth() x getHeight(), placed on the view by matrix, mirrored if flipped. */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    /**
     * A single horizontal flag; the library's Sticker keeps separate horizontal and vertical flip
     * states.
     */
    public boolean flipped;
    /** The view the sticker was added to. */
    public View view;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void setAlpha(int alpha);

    /** The view coordinates of the corners: left-top, right-top, left-bottom, right-bottom, centre (x, y pairs). */
    public float[] points() {
        float w = getWidth(), h = getHeight();
        float[] p = {0, 0, w, 0, 0, h, w, h, w / 2, h / 2};
        matrix.mapPoints(p);
        return p;
    }

    /** Whether the view point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
