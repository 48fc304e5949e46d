/*
 * When run, takes the bitmap behind imgBg and builds five colour matrices. Each matrix is drawn
 * onto a 96-pixel-wide copy for the list. It then sets an adapter whose taps filter the full-size
 * source again and put the result on imgBg. Every tap starts from the source captured when run
 * began, so filters never stack: picking the identity entry brings back the starting picture.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.cyvaria.shayariphotoeditor.R;

/**
 * Fills the filter list with thumbnails of the background under colour filters (original,
 * grayscale, sepia, invert, saturated); a tap puts the filtered picture on the background.
 */
public class ThumbnailLoader implements Runnable {
    public ImageEditorAct activity;
    public Application app;

    public ThumbnailLoader(ImageEditorAct activity, Application app) {
        this.activity = activity;
        this.app = app;
    }

    /**
     * Draws the source through the matrix into a new ARGB_8888 bitmap of the same size; the source
     * is not changed, and FILTER_BITMAP_FLAG smooths the draw.
     */
    public static Bitmap filter(Bitmap source, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    @Override
    public void run() {
        final Bitmap source = ((BitmapDrawable) activity.imgBg.getDrawable()).getBitmap();
        if (source == null) {
            return;
        }
        // Index 0 is left as an identity matrix, the unfiltered entry.
        final ColorMatrix[] filters = new ColorMatrix[5];
        for (int i = 0; i < filters.length; i++) {
            filters[i] = new ColorMatrix();
        }
        filters[1].setSaturation(0);
        filters[2].setSaturation(0);
        ColorMatrix tone = new ColorMatrix();
        // Sepia is the gray from filters[2] scaled per channel: a gray of 200 becomes red 200,
        // green 170, blue 130.
        tone.setScale(1f, 0.85f, 0.65f, 1f);
        filters[2].postConcat(tone);
        // Each colour channel becomes 255 minus its value and alpha is kept, so pure red (255, 0,
        // 0) becomes cyan (0, 255, 255).
        filters[3].set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        // Saturation 2 pushes colours twice as far from their gray.
        filters[4].setSaturation(2);
        // The height keeps the aspect ratio in integer math, e.g. 400 by 300 gives 96 by 72;
        // Math.max holds it at 1 or more for very wide images.
        Bitmap small = Bitmap.createScaledBitmap(source, 96, Math.max(1, 96 * source.getHeight() / source.getWidth()), true);
        final Bitmap[] thumbs = new Bitmap[filters.length];
        for (int i = 0; i < filters.length; i++) {
            thumbs[i] = filter(small, filters[i]);
        }
        activity.Rvthumbnails.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(app).inflate(R.layout.item_shapet, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.imgShape);
                image.setImageBitmap(thumbs[position]);
                // Filters the full-size source, not the thumbnail; the position is captured at
                // bind time.
                image.setOnClickListener(v -> activity.imgBg.setImageBitmap(filter(source, filters[position])));
            }

            @Override
            public int getItemCount() {
                return thumbs.length;
            }
        });
    }
}
