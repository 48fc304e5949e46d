package com.cyvaria.shayariphotoeditor;

import android.view.View;

import butterknife.Unbinder;

import unnamed.BindingClickListener;
import unnamed.BindingUtils;

public class MainActivity_ViewBinding implements Unbinder {
    public View btnTopView;
    public View btnDownloadView;

    /**
     * Each required button is looked up and then wired to the activity method of the same name,
     * which receives the tapped view.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        btnTopView = BindingUtils.findRequiredView(source, R.id.btntop, "method 'callhome'");
        btnTopView.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View v) {
                target.callhome(v);
            }
        });
        // Same wiring for btndownload, which sends taps to calldownload.
        btnDownloadView = BindingUtils.findRequiredView(source, R.id.btndownload, "method 'calldownload'");
        btnDownloadView.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View v) {
                target.calldownload(v);
            }
        });
    }

    public void unbind() {
    }
}
