// Stands in for the consent/ad SDK behind AdSdk: keeps its configs and consents; no network.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps each init config by type and tells a config's listener that consent was checked. */
public class AdSdk {
    public static final Map<Integer, AdConfig> configs = new HashMap<>();
    public static final AdSdk instance = new AdSdk();
    /** Data-use consents by key ("gdpr"); the app gives none. */
    public final Map<String, GdprInfo> consents = new HashMap<>();

    public static void init(AdConfig config) {
        configs.put(config.type, config);
        if (config.listener != null) {
            config.listener.onConsentChecked();
        }
    }

    public static AdSdk get(Context context) {
        return instance;
    }

    public GdprInfo get(String key) {
        return consents.get(key);
    }
}
