/*
 * Lets the user pick a photo with the camera or from the gallery, crops it with UCrop into a fixed
 * cache file, and opens ImageEditorAct with the cropped URI when the screen was started with
 * "ispip" set to 1. onCreate reads that mode and asks for storage and camera permissions, and each
 * button checks its permission again before acting. A gallery pick comes back through
 * onActivityResult. A camera pick comes back through a PublishSubject subscription. Both start
 * UCropActivity for the same request code, so every crop ends in the same result branch. Pressing
 * back always goes to MainActivity.
 */
package com.cyvaria.shayariphotoeditor;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.cyvaria.shayariphotoeditor.mlsdev.rximagepicker.HiddenAct;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;

import unnamed.AlertDialogHelper;
import unnamed.BaseActivity;
import unnamed.ImagePicker;

public class ImagePickAct extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btnCamera)
    public CardView btnCamera;
    @BindView(R.id.btnGallery)
    public CardView btnGallery;

    /**
     * Copied from the "ispip" extra in onCreate, defaulting to 0; only the value 1 makes a
     * finished crop open ImageEditorAct.
     */
    public int pipMode = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri uri;
        Intent intent2;
        Bundle bundle;

        // Request 1 is the gallery chooser. Request 69 is UCrop, which
        // both the gallery path and the camera callback start.
        if (resultCode == RESULT_OK && requestCode == 1) {


            try {
                Uri fromFile = intent.getData();
                // Every crop, from the gallery or the camera, writes to the same "destination.jpg"
                // in the cache directory, so each new crop overwrites the last one.
                Uri toDestinationFile = Uri.fromFile(new File(this.getCacheDir(), "destination.jpg"));
                intent2 = new Intent();
                bundle = new Bundle();
                // UCropActivity reads its source and target from these extra keys, and the output
                // key is read back when request 69 returns.
                bundle.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", toDestinationFile);
                intent2.setClass(this, UCropActivity.class);
                intent2.putExtras(bundle);
                this.startActivityForResult(intent2, 69);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (resultCode == RESULT_OK && requestCode == 69) {
            try {
                uri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                // With any other pipMode the cropped URI is read, but no screen is opened and this
                // activity stays up.
                if (pipMode == 1) {
                    Intent intent7 = new Intent(ImagePickAct.this, ImageEditorAct.class);
                    intent7.putExtra("imageUri", uri.toString());
                    startActivity(intent7);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (resultCode == 96) {
            // 96 is UCrop's error result code; the Throwable it stores under the error key
            // supplies the toast text.
            Throwable serializableExtra = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, serializableExtra.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Requests both storage permissions and the camera permission in one Dexter call. When all are
     * granted, or when some are denied but none permanently, nothing is shown. Only a permanent
     * denial brings up a dialog whose SETTINGS button opens this app's system details page.
     */
    public final void askPermissions() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                        } else {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(ImagePickAct.this);
                                AlertController.AlertParams params = builder.params;
                                params.mTitle = "Change Permissions in Settings";
                                params.mMessage = "\nClick SETTINGS to Manually Set\nPermissions to use this app";
                                // A non-cancelable dialog can be closed only through its SETTINGS
                                // button.
                                params.mCancelable = false;
                                DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" URI carrying this app's package name tells
                                        // the settings action which app's details page to show.
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // Changes made in settings take effect at the next button
                                        // tap, because each click checks its permission again
                                        // before going on.
                                        startActivityForResult(intent, 1000);
                                    }
                                };
                                params.mPositiveButtonText = "SETTINGS";
                                params.mPositiveButtonListener = settingsListener;

                                builder.create().show();
                            }

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale being shown first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen, rather than returning to
        // whichever screen launched it.
        startActivity(new Intent(ImagePickAct.this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_image_pick);

        ButterKnife.bind(this);
        btnCamera.setOnClickListener(this);
        btnGallery.setOnClickListener(this);

        Intent intent = getIntent();
        // Read before askPermissions, and kept in a field so that onActivityResult can use it
        // later.
        pipMode = intent.getIntExtra("ispip", 0);

        // Runs on every creation, so the permission prompt also comes back after a configuration
        // change recreates the activity.
        askPermissions();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnCamera:
                // The camera path checks only CAMERA, while the gallery path checks
                // WRITE_EXTERNAL_STORAGE; a missing permission re-runs the request and skips the
                // pick.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    askPermissions();
                    break;
                }
                // Open the hidden camera activity and hand the captured image to the cropper
                ImagePicker picker = ImagePicker.with(this);
                // A new PublishSubject is attached for each tap; a PublishSubject passes on only
                // items emitted after a subscriber joins.
                picker.subject = PublishSubject.create();
                Intent pickerIntent = new Intent(picker.context, HiddenAct.class);
                pickerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Asks the hidden picker for a single image rather than several.
                pickerIntent.putExtra("allow_multiple_images", false);
                pickerIntent.putExtra("image_source", 0);
                picker.context.startActivity(pickerIntent);
                PublishSubject subject = picker.subject;
                Consumer onImagePicked = new Consumer() {
                    @Override
                    public void accept(Object result) {
                        // The picked item is cast to a Uri and used as UCrop's input.
                        Uri uri = (Uri) result;


                        try {
                            Uri toDestinationFile = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
                            Intent intent2 = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
                            bundle.putParcelable("com.yalantis.ucrop.OutputUri", toDestinationFile);
                            intent2.setClass(ImagePickAct.this, UCropActivity.class);
                            intent2.putExtras(bundle);
                            // Using request 69 sends the camera crop through the same
                            // onActivityResult branch as the gallery crop.
                            startActivityForResult(intent2, 69);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                };
                subject.subscribe(onImagePicked);

                break;
            case R.id.btnGallery:
                if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    askPermissions();
                } else {

                    try {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Request 1 shows a chooser of every app that answers GET_CONTENT for an
                        // image type, and onActivityResult reads the chosen URI from its data.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
                break;


        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
