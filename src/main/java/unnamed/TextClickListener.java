/*
 * Passes a tap on the text view to llAddText through performClick, so both use one text-entry
 * path.
 */
package unnamed;

import android.view.View;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** A tap on the text view opens the text entry. */
public class TextClickListener implements View.OnClickListener {
    public final ImageEditorAct activity;

    public TextClickListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.llAddText.performClick();
    }
}
