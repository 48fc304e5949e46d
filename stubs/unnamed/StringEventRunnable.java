// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class StringEventRunnable implements Runnable {
    public StringEventRunnable(EventClient client, String value) {}
    public void run() {}
}
