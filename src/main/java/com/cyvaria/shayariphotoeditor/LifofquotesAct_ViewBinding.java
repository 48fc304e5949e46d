/*
 * Connects LifofquotesAct to its inflated layout: it assigns the list and title views to the
 * activity's fields, checking that each is present and of the right type. It also routes clicks on
 * the back image to the activity's back handling.
 */
package com.cyvaria.shayariphotoeditor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LifofquotesAct_ViewBinding implements Unbinder {
    public View imgBackView;

    public LifofquotesAct_ViewBinding(final LifofquotesAct target, View source) {
        target.RvCatlist = Utils.castView(Utils.findRequiredView(source, R.id.RvCatlist, "field 'RvCatlist'"), R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        target.tvtitle = Utils.castView(Utils.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'"), R.id.tvtitle, "field 'tvtitle'", TextView.class);
        imgBackView = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        // Clicks in quick succession are debounced, so a double tap triggers onBackPressed only
        // once.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
    }

    /**
     * Leaves the assigned fields and the back-button listener in place.
     */
    public void unbind() {
    }
}
