// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class CancelTaskRunnable implements Runnable {
    public CancelTaskRunnable(EventClient client, String value) {}
    public void run() {}
}
