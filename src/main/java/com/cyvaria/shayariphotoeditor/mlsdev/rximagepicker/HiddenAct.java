/*
 * Runs one camera capture. onCreate sends ACTION_IMAGE_CAPTURE with a FileProvider Uri for photo,
 * and onActivityResult publishes the file's Uri on ImagePicker's subject only when the camera
 * reports RESULT_OK.
 */
package com.cyvaria.shayariphotoeditor.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.ImagePicker;

/**
 * Invisible screen that takes a photo with the camera app into a cache file and hands its Uri to
 * the shared ImagePicker's subject. It finishes whatever the camera returns.
 */
public class HiddenAct extends Activity {
    public File photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is fixed, so each capture overwrites the previous camera.jpg in the cache.
        photo = new File(getCacheDir(), "camera.jpg");
        // image_source 0 is the camera, the only source the app asks for.
        if (getIntent().getIntExtra("image_source", 0) != 0) {
            finish();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws IllegalArgumentException unless a provider with the package name
        // plus .provider as its authority covers the cache directory.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".provider", photo));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked because this screen starts only one request. A cancel
        // publishes nothing.
        if (resultCode == RESULT_OK) {
            ImagePicker.with(this).subject.onNext(Uri.fromFile(photo));
        }
        finish();
    }
}
