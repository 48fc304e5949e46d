/*
 * Clips the canvas before the Fresco view draws, so only the chosen part of the image appears.
 * maskSide is read once from the layout and can later be changed through the field.
 */
package com.cyvaria.shayariphotoeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.cyvaria.shayariphotoeditor.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view that draws its image through a mask given by the layout's maskSide: full
 * shows the whole picture, left/top/right/bottom show only that half of it.
 */
public class ShapedDraweeView extends SimpleDraweeView {
    public static final int FULL = 0, LEFT = 1, TOP = 2, RIGHT = 3, BOTTOM = 4;
    public int maskSide = FULL;

    public ShapedDraweeView(Context context) {
        super(context);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the attribute; a view built in code stays FULL until
        // maskSide is set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedDraweeView);
        maskSide = a.getInt(R.styleable.ShapedDraweeView_maskSide, FULL);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // save and restore keep the clip from reaching anything drawn after this view on the same
        // canvas.
        canvas.save();
        // Each side moves one edge to the middle. With w 200 and h 100, LEFT clips to 0,0,100,100
        // and BOTTOM to 0,50,200,100, while FULL or any unknown value keeps the whole view.
        canvas.clipRect(maskSide == RIGHT ? w / 2 : 0, maskSide == BOTTOM ? h / 2 : 0,
                maskSide == LEFT ? w / 2 : w, maskSide == TOP ? h / 2 : h);
        super.onDraw(canvas);
        canvas.restore();
    }
}
