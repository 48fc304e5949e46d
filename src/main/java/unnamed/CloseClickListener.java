/*
 * Dismisses MoreActivity's exitDialog and does nothing else, so the activity keeps running.
 * exitDialog must already be set when the button is tapped.
 */
package unnamed;

import android.view.View;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;

/**
 * Close button of the exit dialog: dismisses it and stays on the screen.
 */
public class CloseClickListener implements View.OnClickListener {
    public MoreActivity activity;

    public CloseClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
