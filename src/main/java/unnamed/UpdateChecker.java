/*
 * Only keeps the context and listener passed to its constructor; TAG is the class's simple name.
 * Listener declares no methods, so it serves only as a type.
 */
package unnamed;

import android.content.Context;

/** The forced-update check's context and the listener that shows the update dialog. */
public class UpdateChecker {
    public static final String TAG = UpdateChecker.class.getSimpleName();
    public final Context context;
    public final Listener listener;

    public UpdateChecker(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Marks the screen that shows the update dialog. */
    public interface Listener {
    }
}
