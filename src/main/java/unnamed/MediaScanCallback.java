/*
 * A scan-completion listener that ignores the task given to its constructor and the scanned path
 * and URI; it only fills the interface.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** End of the sticker download's media scan; nothing more to do. */
public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCallback(ImageEditorAct.ImageDownloadTask task) {}

    @Override
    public void onScanCompleted(String path, Uri uri) {}
}
