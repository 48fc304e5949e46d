/*
 * Prepares the process when the app starts: multidex, the Firebase client, defaults for three
 * force-update remote config keys, a remote config fetch, and the AppOpenManager that lives as
 * long as the process does. Nothing here reads the fetched values. A successful fetch only starts
 * a second chain of tasks, built from the fetcher's stored state and ending in ActivateTask.
 * StartActivity later reads these keys from the config's active and default caches.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.firebase.client.Firebase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivateTask;
import unnamed.ConfigFetcher;
import unnamed.ConfigHelper;
import unnamed.FetchTask;
import unnamed.RemoteConfig;

public class AppCheck extends Application  {

    /**
     * The simple class name, used only to tag the fetch log line.
     */
    public static final String TAG = AppCheck.class.getSimpleName();


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        Firebase.setAndroidContext(this);
        final RemoteConfig config = RemoteConfig.getInstance();
        Map<String, Object> configDefaults = new HashMap<>();
        // These three defaults apply until other values are active. The store URL default is built
        // from this app's own package name at run time.
        configDefaults.put("force_update_required", false);
        configDefaults.put("force_update_current_version", "1.0.0");
        configDefaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id="+getPackageName());
        config.setDefaults(configDefaults);

        // Only a successful fetch starts the chain below. A failed fetch is dropped without a log
        // line.
        config.fetch(60L)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete( Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "remote config is fetched.");
                            // Fetch with the stored minimum interval, then activate the fetched values
                            ConfigFetcher fetcher = config.fetcher;
                            // Falls back to DEFAULT_MINIMUM_FETCH_INTERVAL when the preference key
                            // has never been written.
                            long interval = fetcher.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL);
                            // Each step runs only if the one before succeeded. The stored configs
                            // feed FetchTask on the fetcher's executor, then ConfigHelper, then
                            // ActivateTask on the config's executor.
                            fetcher.fetchedConfigs.get()
                                    .continueWithTask(fetcher.executor, new FetchTask(fetcher, interval))
                                    .onSuccessTask(ConfigHelper.INSTANCE)
                                    .onSuccessTask(config.executor, new ActivateTask(config));
                        }
                    }
                });
        // No reference is kept here. The constructor registers the manager with the application
        // and the process lifecycle, and those registrations keep it reachable.
        new AppOpenManager(this);
    }


}
