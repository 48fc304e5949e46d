/*
 * One eager static instance holds the bitmap, which stays referenced here until it is replaced or
 * set to null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Hands the composed card from the editor to the output screen.
 */
public class BitmapHolder {
    public static final BitmapHolder instance = new BitmapHolder();
    public Bitmap bitmap;

    public static BitmapHolder getInstance() {
        return instance;
    }
}
