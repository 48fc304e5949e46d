/*
 * A static page set from act_privacy, with no logic of its own besides the back key.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import android.content.Intent;
import android.os.Bundle;

import com.cyvaria.shayariphotoeditor.R;

import unnamed.BaseActivity;

/**
 * Shows the privacy policy. StartActivity finished when it opened this, so back starts it again.
 */
public class PrivacyPolicy extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_privacy);
    }

    /**
     * Skips super so that the default finish does not run alone. Calling finish after starting
     * StartActivity keeps this page off the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
