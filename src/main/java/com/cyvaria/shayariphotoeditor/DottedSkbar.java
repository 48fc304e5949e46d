/*
 * Draws the normal seek bar and then, once an image is set, stamps that image centred on the track
 * at each progress value in dots. setDots and setDotsDrawable only store their input and
 * invalidate, so the next onDraw uses it.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar that marks some progress values by drawing an image on the track at each of them.
 */
public class DottedSkbar extends SeekBar {
    public int[] dots = new int[0];
    public Drawable dotsDrawable;

    public DottedSkbar(Context context) {
        super(context);
    }

    public DottedSkbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDots(int[] progressValues) {
        dots = progressValues;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        dotsDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotsDrawable == null) {
            return;
        }
        // Each dot maps linearly from 0..getMax() onto the padded width. For example, with width
        // 540, paddings 20, max 100 and dot 25, track is 500 and x is 20 + 125 = 145.
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int halfW = dotsDrawable.getIntrinsicWidth() / 2;
        // The height is capped at the view height so that a tall image stays inside the bar.
        int halfH = Math.min(dotsDrawable.getIntrinsicHeight(), getHeight()) / 2;
        int cy = getHeight() / 2;
        for (int dot : dots) {
            int x = getPaddingLeft() + track * dot / getMax();
            dotsDrawable.setBounds(x - halfW, cy - halfH, x + halfW, cy + halfH);
            dotsDrawable.draw(canvas);
        }
    }
}
