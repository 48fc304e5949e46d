// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

import android.os.Bundle;

public class BundleEventRunnable implements Runnable {
    public BundleEventRunnable(EventClient client, Bundle payload) {}
    public void run() {}
}
