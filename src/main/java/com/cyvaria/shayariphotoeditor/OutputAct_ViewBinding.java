/*
 * Binds OutputAct's views: ButterKnife.bind in OutputAct.onCreate builds it, filling the
 * activity's two view fields and attaching click handlers for back, delete and three share
 * buttons. Each clickable view is kept in a field so unbind can detach its listener later.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;

public class OutputAct_ViewBinding implements Unbinder {
    public View viewSlfb;
    public View viewImgback;
    public View viewSlinsta;
    public View viewSlshare;
    public View viewSldelete;
    public OutputAct target;

    public OutputAct_ViewBinding(final OutputAct target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field or method in the message.
        View findRequiredView = Utils.findRequiredView(source, R.id.Imgback, "field \'Imgback\' and method \'callonback\'");
        ImageView imgback = Utils.castView(findRequiredView, R.id.Imgback, "field \'Imgback\'", ImageView.class);
        this.viewImgback = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a quick double tap acts once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
        // Both views are required and cast to their declared types; a view of another type makes
        // castView throw.
        target.Imgoutput = Utils.castView(Utils.findRequiredView(source, R.id.Imgoutput, "field \'Imgoutput\'"), R.id.Imgoutput, "field \'Imgoutput\'", ImageView.class);
        target.TvTitle = Utils.castView(Utils.findRequiredView(source, R.id.TvTitle, "field \'TvTitle\'"), R.id.TvTitle, "field \'TvTitle\'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(source, R.id.Sldelete, "method \'calldelete\'");
        this.viewSldelete = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // requestFeature must be called before setContentView. The transparent background
                // and the full-width, wrap-height layout let dialog_delete draw its own frame.
                final Dialog openDialog = new Dialog(target);
                openDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                openDialog.setContentView(R.layout.dialog_delete);
                TextView iv_no = (TextView) openDialog.findViewById(R.id.iv_no);
                TextView iv_yes = (TextView) openDialog.findViewById(R.id.iv_yes);
                iv_no.setOnClickListener(new DeleteCancelListener(target, openDialog));
                iv_yes.setOnClickListener(new DeleteConfirmListener(target, openDialog));
                openDialog.show();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(source, R.id.Slshare, "method \'Imgshare\'");
        this.viewSlshare = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Without permission the tap only starts the request. The grant result does not
                // resume the share, so nothing is shared until the button is tapped again.
                if (!target.hasStoragePermission()) {
                    target.requestStoragePermission();
                } else {
                    // Code "1" opens the general share chooser, while "3" and "4" below each send
                    // to a single named app package.
                    target.saveAndShare("1");
                }
            }
        });
        View findRequiredView4 = Utils.findRequiredView(source, R.id.Slfb, "method \'callfb\'");
        this.viewSlfb = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (!target.hasStoragePermission()) {
                    target.requestStoragePermission();
                } else {
                    target.saveAndShare("3");
                }
            }
        });
        View findRequiredView5 = Utils.findRequiredView(source, R.id.Slinsta, "method \'callinsta\'");
        this.viewSlinsta = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (!target.hasStoragePermission()) {
                    target.requestStoragePermission();
                } else {
                    target.saveAndShare("4");
                }
            }
        });
    }

    /** Releases the bound views and the buttons' listeners. */
    public void unbind() {
        target.Imgoutput = null;
        target.TvTitle = null;
        viewImgback.setOnClickListener(null);
        viewImgback = null;
        viewSldelete.setOnClickListener(null);
        viewSldelete = null;
        viewSlshare.setOnClickListener(null);
        viewSlshare = null;
        viewSlfb.setOnClickListener(null);
        viewSlfb = null;
        viewSlinsta.setOnClickListener(null);
        viewSlinsta = null;
    }
}
