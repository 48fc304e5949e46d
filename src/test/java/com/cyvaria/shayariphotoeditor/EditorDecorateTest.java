/*
 * Opens the editor on a generated 400 by 300 JPEG and drives its panels through their tabs and
 * list items. It checks the stickers, frame, text shader, background pixels, colour layer alpha
 * and overlay visibility that result. Pixel checks go through assertNear, which accepts small
 * per-channel differences.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.view.ShapedDraweeView;
import com.xiaopo.flying.sticker.Sticker;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.EditorRegistry;
import unnamed.TextSticker;
import unnamed.DrawableSticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: shapes, emoji stickers, frames, patterns, filters, B&W overlays, colour layer, new background. */
@RunWith(RobolectricTestRunner.class)
public class EditorDecorateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a JPEG of the given size with normal EXIF orientation into the temporary folder and
     * opens the editor on its file URI.
     */
    private ImageEditorAct open(String name, int w, int h) throws Exception {
        return TestSupport.openEditor(Uri.fromFile(TestSupport.jpeg(tmp.newFile(name), w, h, ExifInterface.ORIENTATION_NORMAL)));
    }

    /** Opens a panel with its tab, then taps list item i. */
    private static void tap(View tab, RecyclerView list, int i) {
        // Clicks the tab only while the list is hidden, so an open panel is not clicked again.
        if (!list.isShown()) {
            tab.performClick();
            TestSupport.idle(1000);
        }
        assertTrue(list.isShown());
        // performClick returns true only when a click listener ran, so this also checks that the
        // item was bound with one.
        assertTrue(list.findViewHolderForAdapterPosition(i).itemView.performClick());
        TestSupport.idle(1000);
    }

    private static Bitmap bg(ImageEditorAct a) {
        return ((BitmapDrawable) a.imgBg.getDrawable()).getBitmap();
    }

    /**
     * Draws the current sticker at its own width and height so it can be compared with a source
     * bitmap through sameAs.
     */
    private static Bitmap drawn(ImageEditorAct a) {
        Sticker sticker = a.stickerView.getCurrentSticker();
        Bitmap b = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(b));
        return b;
    }

    /**
     * Compares the blue, green, red and alpha bytes one by one, each within 8; e.g. 0xFFF80604
     * passes for Color.RED, since the differences are 4, 6, 7 and 0.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >>> shift & 255, actual >>> shift & 255, 8);
        }
    }

    @Test
    public void shapesAndEmojiStickersAreAdded() throws Exception {
        ImageEditorAct a = open("bg.jpg", 400, 300);
        tap(a.llTextshape, a.Rvshapelist, 2);
        assertEquals(1, a.stickerView.getStickerCount());
        assertTrue(a.stickerView.getCurrentSticker() instanceof DrawableSticker);
        // Shape item 2 must draw the ic_apple drawable unchanged, and picking it hides the shape
        // list.
        assertTrue(drawn(a).sameAs(((BitmapDrawable) a.getDrawable(R.drawable.ic_apple)).getBitmap()));
        assertEquals(View.GONE, a.Rvshapelist.getVisibility());

        // One emoji cell per file in assets/stickers; item 1 must match registry stickers[1],
        // which is loaded in the same listing order.
        assertEquals(a.getAssets().list("stickers").length, a.Rvsticker_list.getAdapter().getItemCount());
        tap(a.llemoji, a.Rvsticker_list, 1);
        assertEquals(2, a.stickerView.getStickerCount());
        assertTrue(drawn(a).sameAs(((BitmapDrawable) EditorRegistry.getInstance().stickers[1]).getBitmap()));
    }

    @Test
    public void framesShowOnTheCardAndPatternsFillTheText() throws Exception {
        ImageEditorAct a = open("bg.jpg", 400, 300);
        tap(a.llframe, a.RvFramlist, 3);
        Bitmap frame = ((BitmapDrawable) a.cardScreen.getForeground()).getBitmap();
        // Frame item 3 becomes the card's foreground, and item 0 removes it.
        assertTrue(frame.sameAs(((BitmapDrawable) a.getDrawable(a.frameResources[3])).getBitmap()));
        tap(a.llframe, a.RvFramlist, 0);
        assertNull(a.cardScreen.getForeground());

        tap(a.lltextureshader, a.RvPatternlist, 1);
        // With no current sticker, the pattern tap only shows the toast and stores no shader.
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        assertNull(a.shader);
        // Adds a text sticker, which becomes the current one.
        a.lltexteditor.performClick();
        TestSupport.idle(1000);
        TextSticker text = (TextSticker) a.stickerView.getCurrentSticker();
        tap(a.lltextureshader, a.RvPatternlist, 2);
        assertTrue(text.paint.getShader() instanceof BitmapShader);
        // The shader kept on the editor is the very one on the paint; item 0 then clears both.
        assertSame(a.shader, text.paint.getShader());
        tap(a.lltextureshader, a.RvPatternlist, 0);
        assertNull(text.paint.getShader());
        assertNull(a.shader);
    }

    @Test
    public void filterThumbnailChangesTheBackground() throws Exception {
        ImageEditorAct a = open("bg.jpg", 400, 300);
        int y = bg(a).getHeight() / 2;
        // In the fixture image, the left edge at mid-height is red.
        assertNear(Color.RED, bg(a).getPixel(10, y));
        tap(a.llFilter, a.Rvthumbnails, 3);
        // Item 3 is the invert matrix, so red turns cyan; item 0 then restores red because each
        // filter starts again from the original source.
        assertNear(Color.CYAN, bg(a).getPixel(10, y));
        tap(a.llFilter, a.Rvthumbnails, 0);
        assertNear(Color.RED, bg(a).getPixel(10, y));
    }

    @Test
    public void colourLayerAndBlackAndWhiteOverlays() throws Exception {
        ImageEditorAct a = open("bg.jpg", 400, 300);
        assertNull(a.stickerView.getCurrentSticker());
        tap(a.llstickerlayer, a.Rvcolorlist, 4);
        assertEquals(View.VISIBLE, a.imgSticker.getVisibility());
        // Colour item 4 shows the layer with colors[4] as its background.
        assertEquals(EditorRegistry.colors[4], ((ColorDrawable) a.imgSticker.getBackground()).getColor());
        a.seekBartransparent.setProgress(51);
        // Progress 51 gives 51 / 255 = 0.2 alpha.
        assertEquals(0.2f, a.imgSticker.getAlpha(), 0.01f);
        a.llblackwhite.performClick();
        TestSupport.idle(1000);
        View[] buttons = {a.imgblackleft, a.imgblacktop, a.imgblackright, a.imgblackbottom};
        ShapedDraweeView[] overlays = {a.imgaddl, a.imgaddt, a.imgaddr, a.imgaddb};
        // Quarter-points (x, y) inside, then outside, the half each overlay shows.
        int[][] shown = {{1, 2, 3, 2}, {1, 1, 1, 3}, {3, 2, 1, 2}, {1, 3, 1, 1}};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            ShapedDraweeView v = overlays[i];
            // Runs at least one 50 ms round and at most 100 rounds, until the drawee has its
            // image.
            for (int t = 0; t == 0 || t < 100 && !v.getHierarchy().hasImage(); t++) {
                Thread.sleep(50);
                TestSupport.idle(50);
            }
            for (int j = 0; j < 4; j++) {
                // Only the overlay just clicked is visible; the other three are gone.
                assertEquals(i == j ? View.VISIBLE : View.GONE, overlays[j].getVisibility());
            }
            Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(shot));
            TestSupport.idle(1000);
            // The view is drawn again after 1000 ms, and the pixels below are read from this
            // second drawing.
            v.draw(new Canvas(shot));
            int[] p = shown[i];
            // E.g. for the left overlay, (w/4, h/2) must be gray, with red, green and blue equal
            // within 8, and (3w/4, h/2) must be exactly 0, fully transparent.
            int c = shot.getPixel(v.getWidth() * p[0] / 4, v.getHeight() * p[1] / 4);
            assertNear(Color.rgb(Color.red(c), Color.red(c), Color.red(c)), c);
            assertEquals(0, shot.getPixel(v.getWidth() * p[2] / 4, v.getHeight() * p[3] / 4));
        }
        tap(a.llframe, a.RvFramlist, 1);
        tap(a.llTextshape, a.Rvshapelist, 0);
        Start.save(a, "editor-decorate");
        // The imgnon button hides all four overlays.
        a.imgnon.performClick();
        for (ShapedDraweeView v : overlays) {
            assertEquals(View.GONE, v.getVisibility());
        }
    }

    /** Picks the file through the chooser and the crop stand-in, as the Photo tab does. */
    private static Uri changeBackground(ImageEditorAct a, File picked) {
        ShadowActivity editor = shadowOf(a);
        a.llchangebackground.performClick();
        ShadowActivity.IntentForResult chooser = editor.getNextStartedActivityForResult();
        // The chooser uses request code 1; returning the picked file's URI to it starts the crop
        // request.
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        editor.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = editor.getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // Runs the crop activity on that intent and passes its result code and result intent back
        // to the editor.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        editor.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Returns the crop's output URI so callers can compare it with imageUri.
        return crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }

    @Test
    public void newBackgroundGoesThroughTheCrop() throws Exception {
        ImageEditorAct a = open("bg.jpg", 400, 300);
        Bitmap old = bg(a);
        Uri oldUri = a.imageUri;
        // An empty file leaves both the background bitmap and imageUri as the same objects as
        // before.
        changeBackground(a, tmp.newFile("empty.jpg"));
        assertSame(old, bg(a));
        assertSame(oldUri, a.imageUri);
        // A 150 by 300 portrait file sets imageUri to the crop output and gives a background that
        // is taller than it is wide.
        Uri cropped = changeBackground(a, TestSupport.jpeg(tmp.newFile("new.jpg"), 150, 300, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(cropped, a.imageUri);
        assertTrue(bg(a).getWidth() < bg(a).getHeight());
    }
}
