/*
 * Takes the dialog from the shared registry, not from the task, which the constructor ignores; the
 * null check lets it run when no dialog was ever made.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Ends the sticker download by dismissing the shared progress dialog. */
public class ShareDelayRunnable implements Runnable {
    public ShareDelayRunnable(ImageEditorAct.ImageDownloadTask task) {}

    @Override
    public void run() {
        EditorRegistry registry = EditorRegistry.getInstance();
        if (registry.progressDialog != null) {
            registry.progressDialog.dismiss();
        }
    }
}
