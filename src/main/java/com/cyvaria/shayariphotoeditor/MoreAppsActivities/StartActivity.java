/*
 * Start screen that checks for a forced update and then sets up its buttons and ads. onCreate
 * reads force_update_required from the remote config's active values, falling back to the
 * defaults. If it is true, it compares force_update_current_version with the installed versionName
 * after letters and hyphens are removed, and shows a non-cancelable update dialog on a mismatch.
 * It then attaches Firebase listeners that fill the native ad container and splashAd as ad ids
 * arrive. Start opens MainActivity, shows splashAd if it is set, and finishes. Back ends the
 * process, and onDestroy detaches both listeners.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.cyvaria.shayariphotoeditor.MainActivity;
import com.cyvaria.shayariphotoeditor.R;

import unnamed.AdAnalytics;
import unnamed.AdFormat;
import unnamed.BaseActivity;
import unnamed.ConfigCache;
import unnamed.InterstitialHolder;
import unnamed.NativeAdListener;
import unnamed.RemoteConfig;
import unnamed.SplashAdListener;
import unnamed.UpdateChecker;
import unnamed.UpdateCloseListener;
import unnamed.UpdateClickListener;

public class StartActivity extends BaseActivity implements UpdateChecker.Listener {

    public RelativeLayout moreAppsButton;
    public ImageView rateUsButton, shareButton, privacyButton;
    public Dialog updateDialog;
    public InterstitialHolder splashAd;
    public AdFormat adFormat;
    public String caption;
    public String pendingTitle;
    /**
     * Kept so onDestroy can remove these same listeners from the Firebase nodes.
     */
    public ValueEventListener nativeAdListener, splashAdListener;



    public static final int DEFAULT_MODE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_start);

        // This activity is both the context and the listener; the listener field is cast back to
        // StartActivity below.
        UpdateChecker updateChecker = new UpdateChecker(this, this);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigCache configCache = remoteConfig.configCache;

        // Read force_update_required from the active configs, falling back to the defaults
        boolean updateRequired;
        // An active value decides the flag only when it matches TRUE_PATTERN or FALSE_PATTERN, and
        // then listeners are told the active configs. Any other value, or none, falls through to
        // the defaults.
        String activeValue = ConfigCache.getValue(configCache.activeCache, "force_update_required");
        if (activeValue != null && ConfigCache.TRUE_PATTERN.matcher(activeValue).matches()) {
            configCache.notifyListeners("force_update_required", ConfigCache.getConfigs(configCache.activeCache));
            updateRequired = true;
        } else if (activeValue != null && ConfigCache.FALSE_PATTERN.matcher(activeValue).matches()) {
            configCache.notifyListeners("force_update_required", ConfigCache.getConfigs(configCache.activeCache));
            updateRequired = false;
        } else {
            // Defaults never notify listeners. A missing default, or one matching neither pattern,
            // logs a miss and counts as false.
            String defaultValue = ConfigCache.getValue(configCache.defaultsCache, "force_update_required");
            if (defaultValue != null) {
                if (ConfigCache.TRUE_PATTERN.matcher(defaultValue).matches()) {
                    updateRequired = true;
                } else {
                    if (!ConfigCache.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        ConfigCache.logMissing("force_update_required", "Boolean");
                    }
                    updateRequired = false;
                }
            } else {
                ConfigCache.logMissing("force_update_required", "Boolean");
                updateRequired = false;
            }
        }

        if (updateRequired) {
            // The comparison is exact text, not version order. An installed versionName of
            // 1.0.0-beta becomes 1.0.0 and matches a remote 1.0.0, but an installed 1.1.0 against
            // a remote 1.0.0 still shows the dialog.
            String currentVersion = remoteConfig.getString("force_update_current_version");
            Context context = updateChecker.context;
            // Stays empty if the package lookup fails, so any non-empty required version then
            // differs and the dialog shows.
            String appVersion = "";
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                appVersion = appVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(UpdateChecker.TAG, e.getMessage());
            }
            String updateUrl = remoteConfig.getString("force_update_store_url");
            if (!TextUtils.equals(currentVersion, appVersion)) {
                UpdateChecker.Listener listener = updateChecker.listener;
                // listener is the StartActivity passed at construction; a listener of any other
                // type would fail this cast.
                if (listener != null) {
                    StartActivity activity = (StartActivity) listener;
                    activity.updateDialog = new Dialog(activity);
                    // It must be requested before setContentView.
                    activity.updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activity.updateDialog.setContentView(R.layout.dialog_updaatecheck);
                    // Not cancelable, so Back does not dismiss it.
                    activity.updateDialog.setCancelable(false);
                    // A transparent window background lets the layout's own shape show through.
                    activity.updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ((ImageView) activity.updateDialog.findViewById(R.id.close)).setOnClickListener(new UpdateCloseListener(activity));
                    ((ImageView) activity.updateDialog.findViewById(R.id.update)).setOnClickListener(new UpdateClickListener(activity, updateUrl));
                    activity.updateDialog.show();
                }
            }
        }


        rateUsButton = (ImageView) findViewById(R.id.rateus);
        moreAppsButton = (RelativeLayout) findViewById(R.id.moreapps);
        shareButton = (ImageView) findViewById(R.id.share);
        privacyButton = (ImageView) findViewById(R.id.pp);




        FrameLayout adContainerView = findViewById(R.id.native_ad_container);

        // Ad ids arrive asynchronously, so splashAd may still be null when Start is tapped. The
        // listeners are removed in onDestroy.
        nativeAdListener = new Firebase(adsimp.nativeAdId).addValueEventListener(new NativeAdListener(this, adContainerView));
        splashAdListener = new Firebase(adsimp.splashInterstitialId).addValueEventListener(new SplashAdListener(this));



        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity starts before the interstitial is shown over it, and this activity
                // finishes either way. When splashAd is still null, the tap is logged as Default
                // instead.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                if (splashAd != null)
                    splashAd.show(StartActivity.this);
                else {
                    AdAnalytics.logEvent("Default");
                    AdAnalytics.logWarning("Default");
                }

                finish();
            }
        });


        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, PrivacyPolicy.class));
                // finish follows, so the privacy policy screen replaces this one.
                finish();
            }
        });

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store listing is built from this app's package name at run time.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The system chooser says that no app can open the link instead of throwing.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())), null));
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + "com.sampledev.shayariphotoeditor");
                myIntent.setType("text/plain");
                startActivity(myIntent);
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the developer page on the store, with the same chooser fallback as rate
                // us.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sampledev"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sampledev")), null));
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Sends the task to the back, then kills the process and exits. onDestroy is not reached
        // by this path.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listeners returned at registration, using references built on the same two
        // paths.
        new Firebase(adsimp.nativeAdId).removeEventListener(nativeAdListener);
        new Firebase(adsimp.splashInterstitialId).removeEventListener(splashAdListener);
    }
}
