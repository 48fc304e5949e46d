// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class BlockingResult {
    public String awaitString(long timeoutMs) { return null; }
}
