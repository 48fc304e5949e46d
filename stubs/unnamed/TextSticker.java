// Stands in for the sticker library's text sticker, written from its callers in ImageEditorAct and the editor listeners.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.Sticker;

/** Text sticker: text laid out with paint and alignment over an optional background. */
public class TextSticker extends Sticker {
    public String text = "";
    public TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /** Colour of the shadow, and of the outline (0: the text's colour); their seek bars size them. */
    public int shadowColor = Color.DKGRAY, borderColor;
    private final Context context;
    private Drawable background;
    private StaticLayout layout;

    public TextSticker(Context context, Drawable background) {
        this.context = context;
        this.background = background;
        layOutText();
    }

    /** Sets the text size (sp) used for laying out. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
    }

    /**
     * Lays the text out again with the paint's current settings, keeping its centre: lines wrap at
     * 12 ems and at the width of the view it was added to, where it is then moved back inside
     * that width if it crosses a side.
     */
    public void layOutText() {
        // 1 px more than the measured width, or rounding can break the last word onto a new line.
        float max = Math.min(Layout.getDesiredWidth(text, paint) + 1, 12 * paint.getTextSize());
        boolean placed = view != null && view.getWidth() > 0;
        if (placed) {
            float[] v = new float[9];
            matrix.getValues(v);
            max = Math.min(max, (float) Math.floor(view.getWidth() / Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y])));
        }
        int width = (int) Math.max(1, Math.ceil(max));
        StaticLayout old = layout;
        layout = new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
        if (old != null) matrix.preTranslate((old.getWidth() - width) / 2f, (old.getHeight() - layout.getHeight()) / 2f);
        if (placed) {
            RectF box = new RectF(0, 0, getWidth(), getHeight());
            matrix.mapRect(box);
            matrix.postTranslate(box.left < 0 ? -box.left : box.right > view.getWidth() ? view.getWidth() - box.right : 0, 0);
        }
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Unlike the library's TextSticker, which concatenates the sticker matrix before drawing, this
     * draws in the canvas's current coordinates.
     */
    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        if (borderColor != 0 && paint.getStyle() != Paint.Style.FILL) {
            // The outline in its own colour at the text's opacity, with the shadow under it; then
            // the text over it, with no shadow of its own. The paint is put back as it was.
            TextPaint saved = new TextPaint(paint);
            paint.setColor(borderColor);
            paint.setAlpha(saved.getAlpha());
            layout.draw(canvas);
            paint.set(saved);
            paint.setStyle(Paint.Style.FILL);
            paint.clearShadowLayer();
            layout.draw(canvas);
            paint.set(saved);
        } else {
            layout.draw(canvas);
        }
    }

    /**
     * Width and height follow the text layout, whereas the library's TextSticker takes them from
     * its background drawable's intrinsic size.
     */
    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
}
