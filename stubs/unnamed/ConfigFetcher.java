// Stands in for Firebase Remote Config's fetch handler: the fetched-values cache and the fetch settings.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the last fetched values (not yet active) and the fetch settings. */
public class ConfigFetcher {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;
    public final Metadata metadata = new Metadata();
    public final AtomicReference<Task<Map<String, String>>> fetchedConfigs =
            new AtomicReference<>(Tasks.forResult(Collections.<String, String>emptyMap()));
    public final Executor executor = TaskExecutors.MAIN_THREAD;

    /** Fetch settings such as "minimum_fetch_interval_in_seconds"; the app sets none. */
    public static class Metadata {
        public final Bundle preferences = new Bundle();
    }
}
