/*
 * Tests the Start screen and its neighbours. Server values for the forced-update dialog and ad ids
 * are written to the JSON files the app's backends read. start() then reruns the app's onCreate so
 * the new values are loaded before StartActivity opens. Each click's result is read from
 * Robolectric's queue of started activities, oldest first. clear() removes both files and the
 * cached config after every test.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.PrivacyPolicy;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;
import com.cyvaria.shayariphotoeditor.mycreation.MyCreationAct;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteConfig;

import static com.cyvaria.shayariphotoeditor.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4 and 6: forced update, the Start screen's buttons, home and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Robolectric's application for this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings files and the config singleton outlive the test: leave nothing behind. */
    @After
    public void clear() throws Exception {
        write(DATABASE, null);
        write(REMOTE_CONFIG, null);
        // Without this, config values fetched in one test would still be active when the next test
        // reruns onCreate.
        RemoteConfig.getInstance().configCache.activeCache.clear();
    }

    /** Runs the app's start again with these server values, then opens the Start screen as the splash does. */
    private StartActivity start(String config) throws Exception {
        // The file must be written before onCreate runs, since that is when the values are read.
        write(REMOTE_CONFIG, config);
        app.onCreate();
        // Runs work already posted to the main looper, so the values are in place before the
        // screen opens.
        idle(0);
        return open(StartActivity.class);
    }

    private <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        idle(0);
        return activity;
    }

    private Intent next() {
        // Takes the oldest recorded start, so a test must read the starts in the order the clicks
        // made them.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void updateDialogOpensStoreUrlAndCloses() throws Exception {
        // The update is required, the version is "2.0" and a store URL is given, so the dialog
        // shows; its update button opens that URL as the intent's data.
        StartActivity start = start("{\"force_update_required\": true, \"force_update_current_version\": \"2.0\","
                + " \"force_update_store_url\": \"https://example.com/app\"}");
        assertTrue(start.updateDialog.isShowing());
        start.updateDialog.findViewById(R.id.update).performClick();
        assertEquals("https://example.com/app", next().getDataString());
        start.updateDialog.findViewById(R.id.close).performClick();
        assertFalse(start.updateDialog.isShowing());
    }

    @Test
    public void noUpdateDialogWhenEqualNotRequiredOrMissing() throws Exception {
        // With no version, with required false, or with required missing, the dialog is never
        // built, so the field stays null.
        assertNull(start("{\"force_update_required\": true, \"force_update_store_url\": \"market://details?id=x.y\"}").updateDialog);
        assertNull(start("{\"force_update_required\": false, \"force_update_current_version\": \"2.0\"}").updateDialog);
        assertNull(start("{\"force_update_current_version\": \"2.0\"}").updateDialog);
    }

    @Test
    public void startScreenButtons() throws Exception {
        // Node path to ad id: "native-1" feeds the native container's banner and "splash-1" the
        // interstitial.
        write(DATABASE, "{\"ads/native\": \"native-1\", \"ads/splash\": \"splash-1\"}");
        StartActivity start = open(StartActivity.class);
        assertEquals("native-1", ((AdView) ((FrameLayout) start.findViewById(R.id.native_ad_container)).getChildAt(0)).placementId);
        start.findViewById(R.id.rateus).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next().getDataString());
        start.findViewById(R.id.share).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        start.findViewById(R.id.moreapps).performClick();
        assertTrue(next().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        // The privacy button starts PrivacyPolicy and finishes Start, so the screen is reopened
        // below.
        start.findViewById(R.id.pp).performClick();
        assertEquals(PrivacyPolicy.class.getName(), next().getComponent().getClassName());
        assertTrue(start.isFinishing());

        start = open(StartActivity.class);
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("splash-1", start.splashAd.ad.placementId);
        // The interstitial stub only marks shown after a load, and it loads only with a non-empty
        // id, so "splash-1" is what lets this pass.
        assertTrue(start.splashAd.ad.shown);
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeButtonsAndBack() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.btntop).performClick();
        idle(0);
        Intent pick = next();
        assertEquals(ImagePickAct.class.getName(), pick.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so 1 proves the extra was set.
        assertEquals(1, pick.getIntExtra("ispip", 0));
        home.findViewById(R.id.btndownload).performClick();
        idle(0);
        assertEquals(MyCreationAct.class.getName(), next().getComponent().getClassName());
        // Back from home opens MoreActivity instead of only closing.
        home.onBackPressed();
        assertEquals(MoreActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyShowsAndBackReturnsToStart() {
        PrivacyPolicy policy = open(PrivacyPolicy.class);
        // innerText gathers the text of the whole window's views.
        assertTrue(shadowOf(policy.getWindow().getDecorView()).innerText().contains("Privacy Policy"));
        policy.onBackPressed();
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }
}
