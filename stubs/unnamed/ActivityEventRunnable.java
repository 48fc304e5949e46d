// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

import android.app.Activity;

public class ActivityEventRunnable implements Runnable {
    public ActivityEventRunnable(EventClient client, Activity activity, String label, String detail) {}
    public void run() {}
}
