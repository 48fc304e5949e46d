/*
 * Wires two buttons in MainActivity's layout to its handlers: btntop calls callhome and
 * btndownload calls calldownload. Each receives the clicked view, and both ids must exist or
 * construction throws.
 */
package com.cyvaria.shayariphotoeditor;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public View btnTopView;
    public View btnDownloadView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        btnTopView = Utils.findRequiredView(source, R.id.btntop, "method 'callhome'");
        // Both listeners are debounced, so a rapid repeated tap reaches the handler only once.
        btnTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callhome(v);
            }
        });
        btnDownloadView = Utils.findRequiredView(source, R.id.btndownload, "method 'calldownload'");
        btnDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calldownload(v);
            }
        });
    }

    public void unbind() {
    }
}
