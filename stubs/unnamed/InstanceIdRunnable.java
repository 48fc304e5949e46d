// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class InstanceIdRunnable implements Runnable {
    public InstanceIdRunnable(EventClient client, BlockingResult result) {}
    public void run() {}
}
