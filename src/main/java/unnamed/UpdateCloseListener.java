/*
 * Dismisses the start screen's updateDialog, which must already be set when the close button is
 * clicked, since onClick does not check it for null.
 */
package unnamed;

import android.view.View;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;

/** Close button of the update dialog: dismisses it. */
public class UpdateCloseListener implements View.OnClickListener {
    public final StartActivity activity;

    public UpdateCloseListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
