/*
 * callhome and calldownload each take the clicked View, the form that android:onClick handlers
 * need, and start one screen. Nothing is finished, so home stays beneath whatever they open.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;
import com.cyvaria.shayariphotoeditor.mycreation.MyCreationAct;

import unnamed.BaseActivity;

/**
 * Home screen: start a new quote photo or open the saved creations. Back opens the exit screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
    }

    public void callhome(View view) {
        // ispip 1 is the value that makes ImagePickAct open the editor.
        startActivity(new Intent(this, ImagePickAct.class).putExtra("ispip", 1));
    }

    public void calldownload(View view) {
        startActivity(new Intent(this, MyCreationAct.class));
    }

    /**
     * super.onBackPressed is not called, so back never finishes this screen; it starts
     * MoreActivity on top of it instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MoreActivity.class));
    }
}
