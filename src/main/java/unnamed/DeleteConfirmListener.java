/*
 * Deletes the file at OutputAct.savedPath when it is set, then dismisses the dialog and finishes,
 * in that order, so the dialog is gone before its activity ends.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cyvaria.shayariphotoeditor.OutputAct;

import java.io.File;

/**
 * "Yes" in the delete dialog: deletes the saved image, dismisses and closes the output screen.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    public OutputAct activity;
    public Dialog dialog;

    public DeleteConfirmListener(OutputAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // savedPath is null when nothing was saved, as when the storage permission was refused.
        if (activity.savedPath != null) {
            // The result of delete is not checked, so a missing or undeletable file still closes
            // the screen.
            new File(activity.savedPath).delete();
        }
        dialog.dismiss();
        activity.finish();
    }
}
