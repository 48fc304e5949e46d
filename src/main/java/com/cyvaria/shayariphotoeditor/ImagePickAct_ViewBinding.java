/*
 * Binds ImagePickAct's camera and gallery cards to its fields by view id. The Utils lookup throws
 * if a view is missing or has the wrong type. unbind nulls both fields.
 */
package com.cyvaria.shayariphotoeditor;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ImagePickAct_ViewBinding implements Unbinder {
    public ImagePickAct target;

    public ImagePickAct_ViewBinding(ImagePickAct imagePickAct, View view) {
        this.target = imagePickAct;
        imagePickAct.btnCamera = Utils.findRequiredViewAsType(view, R.id.btnCamera, "field 'btnCamera'", CardView.class);
        imagePickAct.btnGallery = Utils.findRequiredViewAsType(view, R.id.btnGallery, "field 'btnGallery'", CardView.class);
    }

    /** Releases the bound views. */
    public void unbind() {
        target.btnCamera = null;
        target.btnGallery = null;
    }
}
