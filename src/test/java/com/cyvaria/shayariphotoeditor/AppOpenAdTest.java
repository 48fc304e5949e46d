/*
 * Runs the app under Robolectric through a subclass of AppCheck that starts from a clean process
 * lifecycle, then drives one activity through foreground, background and foreground. First it
 * checks that the first foreground requests an ad with the unit id written to the database. It
 * then checks that coming back from the background shows that ad on the started activity. Finally
 * it checks that once the ad is dismissed, a new ad object replaces it.
 */
package com.cyvaria.shayariphotoeditor;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.AppCheck;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.AppOpenManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import unnamed.AppOpenAd;

import static com.cyvaria.shayariphotoeditor.TestSupport.*;
import static org.junit.Assert.*;

/** Job 7: the app-open ad is requested and shown as the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppOpenAdTest.App.class)
public class AppOpenAdTest {

    /** The app as in a new process (no earlier tests' observers, no ad showing); keeps the manager AppCheck creates. */
    public static class App extends AppCheck {
        /**
         * Set in registerActivityLifecycleCallbacks, so the test reaches the manager that AppCheck
         * built.
         */
        AppOpenManager manager;

        @Override
        public void onCreate() {
            // ProcessLifecycleOwner is process-wide and outlives each test's application, so
            // observers added in earlier tests are removed through the registry's private observer
            // map.
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            for (Map.Entry<LifecycleObserver, ?> observer : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(process, "mObserverMap")) {
                process.removeObserver(observer.getKey());
            }
            // The static flag is cleared before super.onCreate so the new manager does not start
            // with a show carried over from an earlier test.
            AppOpenManager.isShowingAd = false;
            super.onCreate();
        }

        @Override
        public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            // Every callback is still registered; only the AppOpenManager one is kept.
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
            super.registerActivityLifecycleCallbacks(callback);
        }
    }

    @After
    public void clear() throws Exception {
        // Writes null to DATABASE after each test, so the ad unit written by the test does not
        // carry over.
        write(DATABASE, null);
    }

    @Test
    public void foregroundRequestsAdThenShowsItAndLoadsTheNext() throws Exception {
        write(DATABASE, "{\"ads/appopen\": \"unit-1\"}");
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs the lifecycle-process initializer for this app so activity starts and stops reach
        // ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        // First foreground: no ad loaded yet, so one is requested with the node's unit id.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd first = app.manager.appOpenAd;
        assertEquals("unit-1", first.adUnitId);
        assertFalse(AppOpenManager.isShowingAd);

        // Background (ON_STOP follows 700 ms later), then foreground: the loaded ad shows.
        home.pause().stop();
        // 1000 ms covers the 700 ms delay, so the process counts as backgrounded before start.
        idle(1000);
        home.start();
        assertTrue(AppOpenManager.isShowingAd);
        assertSame(home.get(), app.manager.currentActivity);
        idle(0); // dismissed; the next ad loads
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(app.manager.appOpenAd);
        // A different object shows that a fresh ad was loaded rather than the shown one kept.
        assertNotSame(first, app.manager.appOpenAd);
        home.pause().stop();
        idle(1000);
    }
}
