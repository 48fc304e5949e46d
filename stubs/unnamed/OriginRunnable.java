// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class OriginRunnable implements Runnable {
    public OriginRunnable(EventClient client, BlockingResult result) {}
    public void run() {}
}
