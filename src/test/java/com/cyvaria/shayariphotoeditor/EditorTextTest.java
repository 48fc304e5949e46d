/*
 * Robolectric tests that open the image editor on a 400x200 photo tagged to rotate 90 degrees,
 * then drive it as a user would: clicks on tab buttons, touches sent to the sticker view, and seek
 * bar changes. Each test starts from openEditor. addText is the shared step that puts a text
 * sticker on screen and returns it as the current sticker, so assertions can read its paint, text
 * and alignment directly. TestSupport.idle advances the main looper so that posted work finishes
 * before the checks that depend on it.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.TextSticker;
import unnamed.DrawableSticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 10: the editor opens with the photo, its panels and Back, and the text tools. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    /**
     * Built fresh for every test in openEditor; every helper and test acts on this instance.
     */
    private ImageEditorAct editor;

    @Before
    public void openEditor() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // A 400x200 file tagged rotate-90 must be shown as a 200x400 portrait, which the first
        // test checks.
        editor = TestSupport.openEditor(Uri.fromFile(TestSupport.jpeg(photo, 400, 200, ExifInterface.ORIENTATION_ROTATE_90)));
    }

    /**
     * Clicking the text tab adds a text sticker and selects it. The 1000 ms idle lets that settle
     * before the current sticker is read. The cast fails if the current sticker is not text.
     */
    private TextSticker addText() {
        editor.lltexteditor.performClick();
        TestSupport.idle(1000);
        return (TextSticker) editor.stickerView.getCurrentSticker();
    }

    /**
     * Builds a single-pointer event with down time and event time both set to now and meta state
     * 0. It dispatches the event straight to the view.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A down followed at once by an up at the same point; the tests use it to select or deselect
     * stickers.
     */
    private void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void photoIsTurnedUprightByExifAndFittedToTheScreen() {
        Bitmap bg = ((BitmapDrawable) editor.imgBg.getDrawable()).getBitmap();
        DisplayMetrics screen = editor.getResources().getDisplayMetrics();
        // The rotated 200x400 picture is scaled to the screen height and keeps its 1:2 ratio, so
        // its width is heightPixels / 2.
        assertEquals(screen.heightPixels, bg.getHeight());
        assertEquals(screen.heightPixels / 2, bg.getWidth());
        // turned 90 degrees clockwise: the red left half is now on top
        assertTrue(Color.red(bg.getPixel(bg.getWidth() / 2, 10)) > 200);
        // Blue at the bottom pins the direction of the turn: a counterclockwise turn would put the
        // red half at the bottom instead.
        assertTrue(Color.blue(bg.getPixel(bg.getWidth() / 2, bg.getHeight() - 10)) > 200);
        // The view is laid out at the same 1:2 ratio, so its height is twice its width.
        assertEquals(editor.imgBg.getWidth() * 2, editor.imgBg.getHeight());
    }

    @Test
    public void photoFromAContentUriWithoutAFilePathIsShown() throws Exception {
        TestSupport.forgetFileProviderRoots();
        Application app = RuntimeEnvironment.getApplication();
        String authority = app.getPackageName() + ".provider";
        // Registers a FileProvider under the app's .provider authority so the content uri below
        // can be opened. That uri has no file path, so the editor has to read the picture through
        // the content resolver.
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager().resolveContentProvider(authority, 0));
        File photo = TestSupport.jpeg(new File(app.getCacheDir(), "shared.jpg"), 200, 100, ExifInterface.ORIENTATION_NORMAL);
        ImageEditorAct shared = TestSupport.openEditor(FileProvider.getUriForFile(app, authority, photo));
        Bitmap bg = ((BitmapDrawable) shared.imgBg.getDrawable()).getBitmap();
        // The 200x100 picture has normal orientation, so it stays landscape, twice as wide as it
        // is tall.
        assertEquals(bg.getWidth(), 2 * bg.getHeight());
    }

    @Test
    public void tabsToggleTheirPanelsAndBackClosesOneOrAsksToLeave() {
        // Each tab toggles its own panel: a second click on Filter hides the thumbnails again.
        editor.llFilter.performClick();
        TestSupport.idle(500);
        assertEquals(View.VISIBLE, editor.Rvthumbnails.getVisibility());
        editor.llFilter.performClick();
        TestSupport.idle(500);
        assertEquals(View.GONE, editor.Rvthumbnails.getVisibility());
        // Opening the black-and-white panel right after the frame panel closes the frame list, so
        // only the black-and-white card stays visible.
        editor.llframe.performClick();
        editor.llblackwhite.performClick();
        TestSupport.idle(500);
        assertEquals(View.GONE, editor.llframelist.getVisibility());
        assertEquals(View.VISIBLE, editor.Cardbw.getVisibility());
        // With a panel open, Back only closes that panel, and no leave dialog appears.
        editor.onBackPressed();
        TestSupport.idle(500);
        assertEquals(View.GONE, editor.Cardbw.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // Adding text swaps the bottom bar for the text tools bar.
        addText();
        assertEquals(View.VISIBLE, editor.txtscrollView.getVisibility());
        // The first click on the back button hides the text card. The second click leaves the text
        // tools and brings back the main bar.
        editor.llback.performClick();
        TestSupport.idle(500);
        assertEquals(View.GONE, editor.Cardtext.getVisibility());
        editor.llback.performClick();
        TestSupport.idle(1000);
        assertEquals(View.GONE, editor.txtscrollView.getVisibility());
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());

        // With nothing open, Back shows the leave dialog. No dismisses it and keeps the editor;
        // Yes, on a second dialog, finishes the editor.
        editor.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        leave.findViewById(R.id.iv_no).performClick();
        assertFalse(leave.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void textStickerIsAddedAndTypingChangesIt() throws Exception {
        int before = editor.stickerView.getStickerCount();
        TextSticker text = addText();
        assertEquals(before + 1, editor.stickerView.getStickerCount());
        // A new text sticker starts with the placeholder Hello! and opens the text card for
        // editing.
        assertEquals("Hello!", text.text);
        assertEquals(View.VISIBLE, editor.Cardtext.getVisibility());
        // Typing into the field rewrites the selected sticker at once, and the sticker grows at
        // least as wide as the measured new text.
        editor.edttext.setText("Hello world");
        assertEquals("Hello world", text.text);
        assertTrue(text.getWidth() >= text.paint.measureText("Hello world"));
        // Tapping an empty corner deselects the sticker before Start.save is called with the name
        // editor-text.
        tap(editor.stickerView, 1, 1);
        TestSupport.idle(500);
        Start.save(editor, "editor-text");
    }

    @Test
    public void textToolsChangeTheSelectedSticker() {
        TextSticker text = addText();
        editor.edttext.setText("Hello world");
        editor.llTextColor.performClick();
        TestSupport.idle(500);
        // The color tool records T_color as the current tool. While that tool is active, the color
        // list, the alpha seek bar and the hue slider all write to the text paint.
        assertEquals("T_color", editor.currentTool);
        editor.Rvcolorlist.getChildAt(2).performClick();
        assertEquals(Color.RED, text.paint.getColor());
        // Progress 128 becomes the alpha of the chosen red: alpha 0x80 is 128, which gives
        // 0x80FF0000.
        editor.seekBarColorPicker.setProgress(128);
        assertEquals(0x80FF0000, text.paint.getColor());
        // Touching the middle of the color slider picks cyan, which replaces both the red and its
        // reduced alpha.
        touch(editor.colorSeekBar, MotionEvent.ACTION_DOWN, editor.colorSeekBar.getWidth() / 2f, 1);
        assertEquals(Color.CYAN, text.paint.getColor());

        // In background mode the same color list paints the sticker's box, not the text. The text
        // stays cyan while the top-left pixel of the drawn sticker is blue.
        editor.llTextbackground.performClick();
        TestSupport.idle(500);
        editor.Rvcolorlist.getChildAt(4).performClick();
        assertEquals(Color.CYAN, text.paint.getColor());
        Bitmap box = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(box));
        assertEquals(Color.BLUE, box.getPixel(0, 0));

        // In shadow mode the seek bar sets the shadow radius and the list sets the shadow color.
        // Moving the seek bar again keeps the chosen color.
        editor.llTextshadow.performClick();
        TestSupport.idle(500);
        editor.seekBarshadowcolor.setProgress(9);
        assertEquals(9f, text.paint.getShadowLayerRadius(), 0);
        editor.Rvcolorlist.getChildAt(3).performClick();
        assertEquals(Color.GREEN, text.paint.getShadowLayerColor());
        editor.seekBarshadowcolor.setProgress(19);
        assertEquals(Color.GREEN, text.paint.getShadowLayerColor());
        editor.llborder.performClick();
        TestSupport.idle(500);
        // A border width switches the paint to fill-and-stroke with that width. Picking red then
        // colors only the outline while the fill stays cyan, so the drawn sticker must contain at
        // least one exact red pixel.
        editor.borderSeekbar.setProgress(4);
        assertEquals(Paint.Style.FILL_AND_STROKE, text.paint.getStyle());
        assertEquals(4f, text.paint.getStrokeWidth(), 0);
        editor.Rvcolorlist.getChildAt(2).performClick();
        assertEquals(Color.CYAN, text.paint.getColor());
        box = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(box));
        int red = 0;
        for (int x = 0; x < box.getWidth(); x++) {
            for (int y = 0; y < box.getHeight(); y++) {
                red += box.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        assertTrue("the outline is red", red > 0);

        editor.llTextstyle.performClick();
        TestSupport.idle(500);
        // In a monospace font every glyph has the same advance, so equal widths for i and m show
        // that the typeface was applied.
        editor.RvFontlist.getChildAt(1).performClick(); // DejaVuSansMono.ttf
        assertEquals(text.paint.measureText("i"), text.paint.measureText("m"), 0);

        // Three clicks step the alignment through normal, opposite and center, in that order.
        editor.llTextalign.performClick();
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.alignment);
        editor.llTextalign.performClick();
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.alignment);
        editor.llTextalign.performClick();
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.alignment);

        // points() gives corner coordinates as x,y pairs, and the fifth pair, p[8] and p[9], lands
        // inside the sticker. Tapping there while the sticker is selected shows the size and
        // spacing seek bars.
        float[] p = text.points();
        tap(editor.stickerView, p[8], p[9]);
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        // Progress 35 gives a text size of 80, and progress 13 gives a letter spacing of 0.13, one
        // hundredth of the progress.
        editor.seekbartextsize.setProgress(35);
        assertEquals(80f, text.paint.getTextSize(), 0);
        editor.seekbartextspace.setProgress(13);
        assertEquals(0.13f, text.paint.getLetterSpacing(), 1e-6f);
        // Too wide for the photo now, the text wraps and keeps within the sticker view.
        p = text.points();
        // The x values of the four corners (even indices 0 to 6) must lie within the view, with
        // one pixel of slack for rounding.
        assertTrue("inside the view", Math.min(p[0], p[4]) > -1 && Math.max(p[2], p[6]) < editor.stickerView.getWidth() + 1);
        // Opacity progress is copied to the paint alpha unchanged: 100 out of 255.
        editor.sbOpacitybar.setProgress(100);
        assertEquals(100, text.paint.getAlpha());
    }

    @Test
    public void tapsSelectThePreviewBecomesAStickerAndToolsNeedASelection() {
        TextSticker text = addText();
        // Back closes the text card and the corner tap deselects the sticker, so clearing the
        // field afterwards must leave the sticker's text alone.
        editor.onBackPressed();
        TestSupport.idle(500);
        tap(editor.stickerView, 1, 1);
        editor.edttext.setText("");
        float[] p = text.points();
        // Tapping the sticker selects it again, shows the seek bars and copies its text, still
        // Hello!, into the field.
        tap(editor.stickerView, p[8], p[9]);
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        assertEquals("Hello!", editor.edttext.getText().toString());
        // A second tap on the already selected sticker opens the text card in place of the seek
        // bars.
        tap(editor.stickerView, p[8], p[9]);
        TestSupport.idle(500);
        assertEquals(View.VISIBLE, editor.Cardtext.getVisibility());
        assertEquals(View.GONE, editor.llseekbar.getVisibility());
        editor.onBackPressed();
        TestSupport.idle(500);
        // Clicking the preview text view also opens the card.
        editor.tvText.performClick();
        assertEquals(View.VISIBLE, editor.Cardtext.getVisibility());

        // The shayari button starts another activity. Feeding back RESULT_OK with a quotes extra
        // puts that quote into the preview.
        editor.llshayari.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("quotes", "A quote"));
        TestSupport.idle(500);
        int count = editor.stickerView.getStickerCount();
        // Done turns the preview into a drawable sticker as wide as the preview view. After the
        // 1000 ms idle the preview text is empty.
        editor.imgtextdone.performClick();
        assertEquals(count + 1, editor.stickerView.getStickerCount());
        DrawableSticker preview = (DrawableSticker) editor.stickerView.getCurrentSticker();
        assertEquals(editor.tvText.getWidth(), preview.getWidth());
        TestSupport.idle(1000);
        assertEquals("", editor.tvText.getText().toString());
        // The remove button hides the preview view.
        editor.llremovetext.performClick();
        assertEquals(View.GONE, editor.tvText.getVisibility());

        // With nothing selected, the size bar, text field, align button and color list each show
        // the Please select object toast, four in all. Resetting the toasts first makes the count
        // start at zero.
        tap(editor.stickerView, 1, 1);
        assertNull(editor.stickerView.getCurrentSticker());
        ShadowToast.reset();
        editor.seekbartextsize.setProgress(50);
        editor.edttext.setText("x");
        editor.llTextalign.performClick();
        editor.llTextColor.performClick();
        TestSupport.idle(500);
        editor.Rvcolorlist.getChildAt(0).performClick();
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
    }
}
