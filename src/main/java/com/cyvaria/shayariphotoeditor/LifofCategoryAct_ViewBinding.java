/*
 * Binds LifofCategoryAct's RecyclerView field by id and attaches a debouncing click listener to
 * the Imgback view that calls onBackPressed, so rapid repeat taps are ignored. unbind clears the
 * list field and detaches the listener.
 */
package com.cyvaria.shayariphotoeditor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LifofCategoryAct_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can remove the listener it attached.
     */
    public View imgBackView;
    public LifofCategoryAct target;

    public LifofCategoryAct_ViewBinding(final LifofCategoryAct lifofCategoryAct, View view) {
        this.target = lifofCategoryAct;
        lifofCategoryAct.RvCatlist = Utils.findRequiredViewAsType(view, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        (imgBackView = Utils.findRequiredView(view, R.id.Imgback, "method 'callonback'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lifofCategoryAct.onBackPressed();
            }
        });
    }

    /** Releases the bound list and the back view with its listener. */
    public void unbind() {
        target.RvCatlist = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
