package com.cyvaria.shayariphotoeditor;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import unnamed.ViewBindings;

/**
 * Binds both card buttons by id from the inflated view. The quoted strings name the field each
 * view is assigned to.
 */
public class ImagePickAct_ViewBinding implements Unbinder {
    public ImagePickAct_ViewBinding(ImagePickAct imagePickAct, View view) {
        imagePickAct.btnCamera = ViewBindings.findRequiredViewAsType(ViewBindings.findRequiredView(view, R.id.btnCamera, "field 'btnCamera'"), R.id.btnCamera, "field 'btnCamera'", CardView.class);
        imagePickAct.btnGallery = ViewBindings.findRequiredViewAsType(ViewBindings.findRequiredView(view, R.id.btnGallery, "field 'btnGallery'"), R.id.btnGallery, "field 'btnGallery'", CardView.class);
    }
}
