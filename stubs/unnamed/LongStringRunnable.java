// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class LongStringRunnable implements Runnable {
    public LongStringRunnable(EventClient client, BlockingResult result) {}
    public void run() {}
}
