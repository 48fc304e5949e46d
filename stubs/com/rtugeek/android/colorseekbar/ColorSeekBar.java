// Stands in for the rtugeek ColorSeekBar library view, written from its caller in ImageEditorAct.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal bar of hues; touching it reports the colour under the finger. */
public class ColorSeekBar extends View {
    private final Paint paint = new Paint();
    private OnColorChangeListener listener;

    /** Told of each colour picked on the bar. */
    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60, 1, 1});
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && listener != null) {
            float x = Math.max(0, Math.min(event.getX(), getWidth()));
            listener.onColorChange(Color.HSVToColor(new float[]{x * 360 / getWidth() % 360, 1, 1}));
        }
        return true;
    }
}
