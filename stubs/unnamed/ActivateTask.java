// Stands in for Firebase Remote Config's activate step.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Makes the last fetched values the active ones. */
public class ActivateTask implements SuccessContinuation<Void, Boolean> {
    public final RemoteConfig config;

    public ActivateTask(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        config.configCache.activeCache.clear();
        config.configCache.activeCache.putAll(config.fetcher.fetchedConfigs.get().getResult());
        // Always true; Remote Config gives false when the fetched values were already active.
        return Tasks.forResult(true);
    }
}
