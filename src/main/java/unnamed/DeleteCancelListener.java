/*
 * Only dismisses the dialog; the saved image and the output screen stay as they are.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cyvaria.shayariphotoeditor.OutputAct;

/**
 * "No" in the delete dialog: dismisses it.
 */
public class DeleteCancelListener implements View.OnClickListener {
    public OutputAct activity;
    public Dialog dialog;

    public DeleteCancelListener(OutputAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
