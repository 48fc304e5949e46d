/*
 * Robolectric shadow for MediaStore.Images.Media that replaces getBitmap. It opens the uri through
 * the given content resolver and decodes it, so code under test sees the real pixels of the
 * picture.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host side: MediaStore.Images.Media.getBitmap decodes the picture at the uri, as Android does,
 * in place of Robolectric's blank bitmap (robolectric.properties names this shadow).
 */
@Implements(MediaStore.Images.Media.class)
public class MediaBitmapShadow {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // Try-with-resources closes the stream even when decoding throws. decodeStream returns
        // null for data it cannot decode, and that null is passed on to the caller.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
