/*
 * Starts the manifest's launch intent on SplashActivity and checks two things. The application
 * class is AppCheck. The Start screen is launched only once seven seconds have passed. The clock
 * is stopped at 6.9 s and again at 7.1 s, so the timer is pinned to within 100 ms.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Application;
import android.content.Intent;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.AppCheck;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the app starts, the splash shows and opens the Start screen after 7 s. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashOpensStartScreenAfterSevenSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppCheck);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.getWindow().getDecorView().isShown());

        // At 6.9 s nothing may have been started yet; peek looks without consuming.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The clock is now at 7.1 s, past the seven-second delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
