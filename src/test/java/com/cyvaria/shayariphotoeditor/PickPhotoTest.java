/*
 * Robolectric tests for ImagePickAct, the screen reached from the home screen's top button. They
 * cover the gallery and camera paths through the crop to the editor, permission denial, and crop
 * results. openFromHome builds the screen from the intent MainActivity starts. pickFromGallery
 * answers the gallery chooser with a file uri, then crop builds the crop activity from the
 * requested intent and replays its result into the picker. assertEditorOpened decodes the file the
 * editor was handed and checks its size, and denyAll plays Dexter's permission prompt by denying
 * everything it asked for.
 */
package com.cyvaria.shayariphotoeditor;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.cyvaria.shayariphotoeditor.mlsdev.rximagepicker.HiddenAct;
import com.karumi.dexter.DexterActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Job 8: pick a photo from the gallery or the camera, through the crop to the editor. */
@RunWith(RobolectricTestRunner.class)
public class PickPhotoTest {
    /**
     * The tests set this application's granted permissions and read the activities it started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens ImagePickAct from the home screen's top button. */
    private ImagePickAct openFromHome() {
        // The home screen is fully set up so its button's click starts the picker, whose intent is
        // then used to build it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btntop).performClick();
        return Robolectric.buildActivity(ImagePickAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the crop stand-in that act started for request 69 and feeds its result back. */
    private static int crop(ImagePickAct act) {
        // The crop activity is created from the exact intent the picker sent, so it works on the
        // chosen picture. Clearing the application's started activities drops everything recorded
        // so far, so after the replay the next started activity is the one the picker launches.
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(69, request.requestCode);
        ShadowActivity crop = shadowOf(Robolectric.buildActivity(UCropActivity.class, request.intent).create().get());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // receiveResult delivers the crop's result code and data to the picker. The code is
        // returned so callers can tell success from failure.
        shadowOf(act).receiveResult(request.intent, crop.getResultCode(), crop.getResultIntent());
        return crop.getResultCode();
    }

    private static int pickFromGallery(ImagePickAct act, File picture) {
        // Gallery starts a chooser for result with request code 1. Answering it with a file uri
        // plays the user's pick.
        act.btnGallery.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(act).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return crop(act);
    }

    /** Checks that act opened the editor on a width x height crop and finished; returns the editor's intent. */
    private static Intent assertEditorOpened(ImagePickAct act, int width, int height) {
        Intent editor = shadowOf(act).getNextStartedActivity();
        assertEquals(ImageEditorAct.class.getName(), editor.getComponent().getClassName());
        // The editor receives the cropped file as a string uri in the imageUri extra.
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(editor.getStringExtra("imageUri")).getPath());
        assertEquals(width, cropped.getWidth());
        assertEquals(height, cropped.getHeight());
        // The picker finishes after handing over to the editor.
        assertTrue(act.isFinishing());
        return editor;
    }

    @Test
    public void galleryPickIsCroppedAndOpensEditorAndBackGoesHome() throws Exception {
        // All three permissions are granted up front so no prompt interrupts the flow.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        ImagePickAct act = openFromHome();
        // Opening the picker starts nothing by itself.
        assertNull(shadowOf(act).getNextStartedActivity());
        // A 120x80 picture tagged rotate-90 must come out of the crop as 80x120.
        File picture = TestSupport.jpeg(new File(app.getFilesDir(), "gallery.jpg"), 120, 80, ExifInterface.ORIENTATION_ROTATE_90);
        assertEquals(Activity.RESULT_OK, pickFromGallery(act, picture));
        // The crop turns the photo upright: the file's top row ends on the right, its left half (red) on top.
        Intent started = assertEditorOpened(act, 80, 120);
        // Opening the editor on the cropped file shows it in portrait, red at the top and blue at
        // the bottom.
        Bitmap bg = ((BitmapDrawable) TestSupport.openEditor(Uri.parse(started.getStringExtra("imageUri"))).imgBg.getDrawable()).getBitmap();
        assertTrue(bg.getHeight() > bg.getWidth());
        assertTrue(Color.red(bg.getPixel(bg.getWidth() / 2, 10)) > 200);
        assertTrue(Color.blue(bg.getPixel(bg.getWidth() / 2, bg.getHeight() - 10)) > 200);

        act = openFromHome();
        // Back from the picker starts the home screen and finishes the picker.
        act.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void cameraCaptureIsCroppedAndOpensEditor() throws Exception {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        TestSupport.forgetFileProviderRoots();
        ImagePickAct act = openFromHome();
        // Camera starts HiddenAct, which asks for ACTION_IMAGE_CAPTURE with an output uri in
        // EXTRA_OUTPUT.
        act.btnCamera.performClick();
        HiddenAct hidden = Robolectric.buildActivity(HiddenAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(hidden).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera app writes its photo through the content uri it was given.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".provider", 0));
        // A 64x96 JPEG with normal orientation (EXIF value 1) is copied into the output uri, and
        // the crop keeps that size.
        File shot = TestSupport.jpeg(new File(app.getFilesDir(), "shot.jpg"), 64, 96, 1);
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(shot.toPath(), out);
        }
        // RESULT_OK with no data finishes HiddenAct, and the picker moves on to the crop of the
        // written photo.
        shadowOf(hidden).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(hidden.isFinishing());
        assertEquals(Activity.RESULT_OK, crop(act));
        assertEditorOpened(act, 64, 96);
    }

    /** Plays the system's permission prompt that Dexter started from act and denies all, for good. */
    private static void denyAll(ImagePickAct act) {
        Intent dexter = shadowOf(act).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity prompt = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        // Every permission the prompt asked for is answered as denied.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(prompt).clearNextStartedActivities();
        // The denial is fed straight to DexterActivity, and the picker reacts by showing the
        // settings dialog checked below.
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
    }

    @Test
    public void permanentDenialShowsSettingsDialogThatOpensAppDetails() {
        // No permissions are granted, so opening the picker starts Dexter's prompt at once.
        ImagePickAct act = openFromHome();
        denyAll(act);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Change Permissions in Settings", shadowOf(dialog).getTitle().toString());
        // The positive button starts the app details settings for result, with request code 1000
        // and this package's uri.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(0);
        ShadowActivity.IntentForResult settings = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(1000, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.intent.getData());

        // Without the permissions, both buttons ask again instead of opening a picker.
        act.btnCamera.performClick();
        denyAll(act);
        act.btnGallery.performClick();
        denyAll(act);
    }

    @Test
    public void cropResultOpensEditorOnlyWithIspipAndErrorIsHandled() throws Exception {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        File picture = TestSupport.jpeg(new File(app.getFilesDir(), "gallery.jpg"), 120, 80, 1);
        // A picker built without the home screen's intent still crops successfully, but it opens
        // no editor and does not finish.
        ImagePickAct plain = Robolectric.buildActivity(ImagePickAct.class).setup().get();
        assertEquals(Activity.RESULT_OK, pickFromGallery(plain, picture));
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertFalse(plain.isFinishing());

        ImagePickAct act = openFromHome();
        // A uri to a file that does not exist makes the crop end with result code 96 instead of
        // RESULT_OK. The picker then starts nothing and stays open.
        assertEquals(96, pickFromGallery(act, new File(app.getFilesDir(), "missing.jpg")));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(act.isFinishing());
    }
}
