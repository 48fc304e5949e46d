// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class StringRunnable implements Runnable {
    public StringRunnable(EventClient client, BlockingResult result) {}
    public void run() {}
}
