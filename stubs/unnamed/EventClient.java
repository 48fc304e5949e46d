// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

public class EventClient {
    public String appId;
    public Executor executor;

    public void logEvent(String source, String eventName, Bundle eventData) {}

    public long getTimestamp() { return 0; }
}
