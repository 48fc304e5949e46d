/*
 * Keeps one shared instance. with() stores the given context on it and returns it, so each call
 * replaces the context seen by every holder of INSTANCE; callers set subject themselves.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.reactivex.subjects.PublishSubject;

/** The one shared image picker: the context that starts HiddenAct and the subject it reports to. */
public class ImagePicker {
    public static final ImagePicker INSTANCE = new ImagePicker();

    public Context context;
    public PublishSubject<Uri> subject;

    public static ImagePicker with(Context context) {
        INSTANCE.context = context;
        return INSTANCE;
    }
}
