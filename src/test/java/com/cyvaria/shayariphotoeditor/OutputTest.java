/*
 * Robolectric tests for the result screen OutputAct and the screens around it. The picture reaches
 * the screen through the BitmapHolder singleton: output() fills it with a 200x100 red card, and
 * the first test fills it from the editor's Done button instead. The screen saves the picture into
 * folder about one second after it starts, and the tests idle across that mark. The tests also
 * force SDK_INT to reach the permission branch, then exercise share, delete and the My creations
 * list that reads the same folder.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.mycreation.MyCreationAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;

import unnamed.BitmapHolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: Done opens the result screen, which saves, shares, deletes and leads to My creations. */
@RunWith(RobolectricTestRunner.class)
public class OutputTest {
    /**
     * The permission the screen requests on API 29; tests that expect a save grant it through the
     * shadow application.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    Application app;
    File folder;

    @Before
    public void setUp() throws Exception {
        TestSupport.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        // The save folder, made of the app's external files dir and the folder_name string.
        // listFiles returns null while the folder does not exist and an empty array once it exists
        // but holds nothing.
        folder = new File(app.getExternalFilesDir("/") + app.getString(R.string.folder_name));
    }

    /**
     * Each call replaces the holder's bitmap, so the activity built next shows that card.
     */
    OutputAct output() {
        Bitmap card = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.RED);
        BitmapHolder.getInstance().bitmap = card;
        return Robolectric.buildActivity(OutputAct.class).setup().get();
    }

    /** Butterknife's debounce re-enables clicks from the looper: idle so that later clicks, here and in other tests, are not dropped. */
    static void click(OutputAct output, int id) {
        output.findViewById(id).performClick();
        TestSupport.idle(0);
    }

    /**
     * Requires strong red with little blue rather than an exact color, so JPEG compression
     * shifting pixel values does not break the check.
     */
    static boolean red(int pixel) {
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    @Test
    public void doneOpensOutputWhichSavesThePictureAfterOneSecond() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        File photo = TestSupport.jpeg(new File(app.getCacheDir(), "photo.jpg"), 300, 200, ExifInterface.ORIENTATION_NORMAL);
        ImageEditorAct editor = TestSupport.openEditor(Uri.fromFile(photo));
        // Done renders the editor into BitmapHolder. The card's left quarter reads red and its
        // right quarter does not, which matches the source photo.
        editor.imgdone.performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(OutputAct.class.getName(), started.getComponent().getClassName());
        Bitmap card = BitmapHolder.getInstance().bitmap;
        assertTrue(red(card.getPixel(card.getWidth() / 4, card.getHeight() / 2)));
        assertFalse(red(card.getPixel(card.getWidth() * 3 / 4, card.getHeight() / 2)));

        OutputAct output = Robolectric.buildActivity(OutputAct.class, started).setup().get();
        // The output image view shows the bitmap taken from the holder.
        assertEquals(card, ((BitmapDrawable) output.Imgoutput.getDrawable()).getBitmap());
        // At 900 ms nothing is saved and the folder does not exist yet. 200 ms more passes the
        // one-second mark and exactly one file appears, whose path the screen keeps in savedPath.
        TestSupport.idle(900);
        assertNull(folder.listFiles());
        TestSupport.idle(200);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0], new File(output.savedPath));
        Bitmap image = BitmapFactory.decodeFile(output.savedPath);
        // The saved picture is as wide as the output image view, and its left side is still red.
        assertEquals(output.Imgoutput.getWidth(), image.getWidth());
        assertTrue(red(image.getPixel(image.getWidth() / 4, image.getHeight() / 2)));
    }

    @Test
    public void withoutPermissionItSavesFromApi30ElseItIsRequestedAndDenialShowsTheAlert() {
        // From API 30 the picture goes to the app's own folder, which needs no permission.
        OutputAct saved = output();
        // 1100 ms clears the one-second save delay with margin.
        TestSupport.idle(1100);
        assertNull(shadowOf(saved).getLastRequestedPermission());
        assertEquals(1, folder.listFiles().length);
        // Deleting this file empties the folder again for the count check below.
        new File(saved.savedPath).delete();

        OutputAct output = output();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked as 29 only while the delayed save runs. It is restored in finally, so a
        // failure cannot leak the fake value into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            TestSupport.idle(1100);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(output).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{WRITE}, request.requestedPermissions);
        // On API 29 the screen asked for permission instead of saving, so the folder stays empty.
        assertEquals(0, folder.listFiles().length);

        // A grant (0) shows no alert, while a denial (-1) shows the Permission alert.
        output.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{0});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        output.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{-1});
        assertEquals("Permission alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Nothing was saved: Delete still closes the screen.
        click(output, R.id.Sldelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        assertTrue(output.isFinishing());
    }

    @Test
    public void shareSendsAContentUriAndMissingFacebookShowsTheToast() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        OutputAct output = output();
        click(output, R.id.Slshare);
        Intent chooser = shadowOf(output).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // Creating the FileProvider lets the test open that uri, and the decoded picture must
        // match the output view's width.
        ProviderInfo info = app.getPackageManager().resolveContentProvider(uri.getAuthority(), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(output.Imgoutput.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }

        // Android throws ActivityNotFoundException for an intent that nothing resolves.
        shadowOf(app).checkActivities(true);
        // With activity checking on, sharing to an app that is not installed fails to resolve. The
        // screen starts nothing and shows a toast instead.
        click(output, R.id.Slfb);
        assertNull(shadowOf(output).getNextStartedActivity());
        assertEquals("Facebook App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteConfirmedRemovesTheFileAndCancelledKeepsIt() {
        shadowOf(app).grantPermissions(WRITE);
        OutputAct output = output();
        TestSupport.idle(1100);
        File saved = new File(output.savedPath);
        assertTrue(saved.exists());

        // The first dialog is cancelled with No, so the file and the screen stay. The second is
        // confirmed with Yes, so the file is deleted and the screen finishes.
        click(output, R.id.Sldelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(saved.exists());
        assertFalse(output.isFinishing());

        click(output, R.id.Sldelete);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(saved.exists());
        assertTrue(output.isFinishing());
    }

    @Test
    public void myCreationsListsTheSavedPictures() {
        // With no saves yet, the creations list is empty.
        RecyclerView empty = Robolectric.buildActivity(MyCreationAct.class).setup().get().findViewById(R.id.rvCreations);
        assertEquals(0, empty.getAdapter().getItemCount());

        shadowOf(app).grantPermissions(WRITE);
        OutputAct first = output();
        TestSupport.idle(1100);
        // Renaming the first save means the folder holds two distinct files once the second save
        // lands.
        assertTrue(new File(first.savedPath).renameTo(new File(folder, "earlier.jpg")));
        OutputAct output = output();
        TestSupport.idle(1100);
        // The My creations button starts the list screen and finishes the output screen.
        output.findViewById(R.id.myreation).performClick();
        Intent started = shadowOf(output).getNextStartedActivity();
        assertTrue(output.isFinishing());

        MyCreationAct creations = Robolectric.buildActivity(MyCreationAct.class, started).setup().get();
        RecyclerView rv = creations.findViewById(R.id.rvCreations);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Both rows are laid out, and the second row shows a thumbnail.
        assertEquals(2, rv.getChildCount());
        assertNotNull(((android.widget.ImageView) rv.getChildAt(1).findViewById(R.id.imgShape)).getDrawable());
    }
}
