// Stands in for the mobile ads SDK's logger.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/** Writes the ads SDK's errors to the log. */
public class AdLog {
    public static void error(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }
}
