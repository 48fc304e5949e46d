// Stands in for Firebase Remote Config (FirebaseRemoteConfig): defaults, a fetch from the local JSON file named by
// the system property "remoteconfig.file" (key -> value), and activation; runs on the real play-services Tasks.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Map;
import java.util.concurrent.Executor;

/** The app's remote config: active values over defaults. */
public class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();
    public final ConfigFetcher fetcher = new ConfigFetcher();
    public final ConfigCache configCache = new ConfigCache();
    public final Executor executor = TaskExecutors.MAIN_THREAD;

    /**
     * Firebase's FirebaseRemoteConfig.getInstance needs an initialized default FirebaseApp; this
     * one hands back a static instance with no app at all.
     */
    public static RemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        configCache.defaultsCache.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            configCache.defaultsCache.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Fetches the server values into the fetched cache; they take effect only when activated. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetcher.fetchedConfigs.get()
                .continueWithTask(fetcher.executor, new FetchTask(fetcher, minimumFetchIntervalInSeconds))
                .onSuccessTask(ConfigHelper.INSTANCE);
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = ConfigCache.getValue(configCache.activeCache, key);
        if (value == null) {
            value = ConfigCache.getValue(configCache.defaultsCache, key);
        }
        return value == null ? "" : value;
    }
}
