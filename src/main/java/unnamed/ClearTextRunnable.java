/*
 * Sets the editor's tvText to an empty string when run; whoever posts it decides when that
 * happens.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Empties the text view once its snapshot has been taken. */
public class ClearTextRunnable implements Runnable {
    public final ImageEditorAct activity;

    public ClearTextRunnable(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvText.setText("");
    }
}
