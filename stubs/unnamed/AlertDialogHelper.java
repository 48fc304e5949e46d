// Stands in for appcompat's AlertDialog.Builder (with its params P), building a platform dialog.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AlertController;

/** Holder of the dialog builder. */
public class AlertDialogHelper {
    /** Collects the dialog's params and builds a platform AlertDialog from them. */
    public static class Builder {
        public Activity activity;
        public AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Copies only the title, message, cancelable flag, positive button and view; appcompat
         * also applies the other buttons, icon and items.
         */
        public AlertDialog create() {
            return new AlertDialog.Builder(activity)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setCancelable(params.mCancelable)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setView(params.mView)
                    .create();
        }
    }
}
