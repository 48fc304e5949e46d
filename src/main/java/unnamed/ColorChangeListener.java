/*
 * Each colour change is written to the editor's textColor before applyColorToSelection runs, so
 * textColor already holds the new colour during that call.
 */
package unnamed;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Keeps the colour picked on the colour bar and applies it to the selection. */
public class ColorChangeListener implements ColorSeekBar.OnColorChangeListener {
    public final ImageEditorAct activity;

    public ColorChangeListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChange(int color) {
        activity.textColor = color;
        activity.applyColorToSelection(color);
    }
}
