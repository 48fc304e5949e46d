/*
 * Startup screen that sets up the ad and analytics SDKs and starts listening to a remote popup
 * setting. After a fixed delay it opens StartActivity and closes itself. The ad SDK gets two
 * configurations in order: first the consent listener, then the application context and
 * credentials. onDestroy cancels the pending launch and detaches the remote listener, using the
 * handler and listener fields that onCreate sets.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.adsimp;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdSdk;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity;
import unnamed.EditorRegistry;
import unnamed.GdprInfo;
import unnamed.GdprInfoImpl;
import unnamed.GdprListener;
import unnamed.PopupConfigListener;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public String label;
    public AdManager adManager;
    public Context splashContext;
    public ValueEventListener popupListener;
    public Handler splashHandler = new Handler();

    /**
     * Called by the ad SDK once consent is checked. A failed lookup or cast of the "gdpr" entry
     * leaves info null, and then nothing is read.
     */
    public GdprListener gdprListener = new GdprListener() {
        @Override
        public void onConsentChecked() {
            GdprInfo info = null;
            try {
                info = (GdprInfoImpl) AdSdk.get(SplashActivity.this)
                        .get("gdpr");
            } catch (Exception ignored) {
            }
            if (info != null) {
                String val = info.value;
                if ("1".equals(val)) {
                } else if ("0".equals(val)) {
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        AudienceNetworkAds.initialize(this);
        GdprListener listener = gdprListener;
        AdConfig listenerConfig = new AdConfig(8);
        listenerConfig.listener = listener;
        AdSdk.init(listenerConfig);
        Context applicationContext = this.getApplicationContext();
        AdConfig appConfig = new AdConfig(0);
        appConfig.context = applicationContext;
        appConfig.appId = "YOUR_APP_ID";
        appConfig.appSignature = "YOUR_APP_SIGNATURE";
        AdSdk.init(appConfig);

        SdkConfiguration config = new SdkConfiguration.Builder("YOUR_AD_UNIT_ID")
                .build();
        MoPub.initializeSdk(this, config, null);

        Firebase fr = new Firebase(adsimp.splashInterstitialId);
        // The returned listener is kept so onDestroy can detach it.
        popupListener = fr.addValueEventListener(new PopupConfigListener(this));
        SharedPreferences prefs = getSharedPreferences("popupview", MODE_PRIVATE);
        // An unwritten preference gives false, so popups stay off until something stores true
        // under this key.
        EditorRegistry.getInstance().popupEnabled = prefs.getBoolean("ispopup", false);
        this.splashContext = this;
        // The handler runs on the main thread. The next screen opens after a fixed seven seconds,
        // regardless of whether the SDK setup above has finished, unless the splash is closed first.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this.splashContext, StartActivity.class));
                // With no ad manager set, a default analytics event and property are recorded
                // instead of showing an ad.
                if (adManager != null) {
                    adManager.show(SplashActivity.this);
                } else {
                    AnalyticsTracker.trackEvent("Default");
                    AnalyticsTracker.setProperty("Default");
                }
                // finish removes the splash, so Back from the next screen does not return here.
                SplashActivity.this.finish();
            }
        }, 7000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every callback stops the delayed launch if the splash is closed within the
        // seven seconds.
        splashHandler.removeCallbacksAndMessages(null);
        // Uses a new reference to the same location; the listener object kept from onCreate tells
        // it which registration to remove.
        new Firebase(adsimp.splashInterstitialId).removeEventListener(popupListener);
    }
}
