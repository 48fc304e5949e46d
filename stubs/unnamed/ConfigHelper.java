// Stands in for Firebase Remote Config's step that turns a fetch response into a plain success.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** Drops the fetched values from the task result. */
public class ConfigHelper implements SuccessContinuation<Map<String, String>, Void> {
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    @Override
    public Task<Void> then(Map<String, String> fetched) {
        return Tasks.forResult(null);
    }
}
