// Stands in for Firebase Remote Config's parameter lookup over its active and default caches.
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** The active and default values, key -> value text. */
public class ConfigCache {
    public static final String TAG = "RemoteConfig";
    public static final Pattern TRUE_PATTERN = Pattern.compile("(?i)1|true|t|yes|y|on");
    public static final Pattern FALSE_PATTERN = Pattern.compile("(?i)0|false|f|no|n|off|");
    public final Map<String, String> activeCache = new HashMap<>();
    public final Map<String, String> defaultsCache = new HashMap<>();

    public static String getValue(Map<String, String> cache, String key) {
        return cache.get(key);
    }

    public static Map<String, String> getConfigs(Map<String, String> cache) {
        return cache;
    }

    /** Reports that an active value was read; the app registers no listeners, so it is only logged. */
    public void notifyListeners(String key, Map<String, String> configs) {
        Log.d(TAG, "Active value read for '" + key + "'.");
    }

    public static void logMissing(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
