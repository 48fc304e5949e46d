// Stands in for the ad SDK's analytics log: keeps what it is told; nothing is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Recorded events and warnings. */
public class AdAnalytics {
    public static final List<String> events = new ArrayList<>();
    public static final List<String> warnings = new ArrayList<>();

    public static void logEvent(String event) {
        events.add(event);
    }

    public static void logWarning(String warning) {
        warnings.add(warning);
    }
}
