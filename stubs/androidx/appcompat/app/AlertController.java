// Stands in for appcompat's AlertController (package-private in the real library): only the
// AlertParams fields the app sets.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/** The alert dialog's controller; only its parameter holder is used. */
public class AlertController {
    /** Title, message, cancelability, positive button and custom view of a dialog to build. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public View mView;
    }
}
