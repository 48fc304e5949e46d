// Stands in for Firebase Remote Config's fetch step: the "server" is the local JSON file named by the system
// property "remoteconfig.file" (key -> value).
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Reads the server values into the fetcher's fetched cache; each fetch reads the file (no throttling). A missing
 * or unreadable file fails the task and leaves the caches as they were. */
public class FetchTask implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    public final ConfigFetcher fetcher;

    /**
     * The interval argument is never read, whereas Firebase Remote Config answers from its last
     * fetch while that fetch is younger than this interval.
     */
    public FetchTask(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds) {
        this.fetcher = fetcher;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) throws Exception {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            throw new FileNotFoundException("remoteconfig.file is not set");
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        Task<Map<String, String>> fetched = Tasks.forResult(values);
        fetcher.fetchedConfigs.set(fetched);
        return fetched;
    }
}
