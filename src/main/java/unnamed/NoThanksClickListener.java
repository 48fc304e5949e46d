/*
 * onClick dismisses exitDialog without a null check, so the exit screen must have created that
 * dialog before this button can be clicked.
 */
package unnamed;

import android.view.View;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;

/**
 * "No thanks" in the exit dialog: dismisses it and leaves the app by finishing the exit screen
 * together with the screens below it in the task.
 */
public class NoThanksClickListener implements View.OnClickListener {
    public MoreActivity activity;

    public NoThanksClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finishAffinity();
    }
}
