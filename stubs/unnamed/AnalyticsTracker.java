// Stands in for the ad SDK's analytics tracker: keeps what it is told; nothing is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Recorded events and properties. */
public class AnalyticsTracker {
    public static final List<String> events = new ArrayList<>();
    public static final List<String> properties = new ArrayList<>();

    public static void trackEvent(String event) {
        events.add(event);
    }

    public static void setProperty(String property) {
        properties.add(property);
    }
}
