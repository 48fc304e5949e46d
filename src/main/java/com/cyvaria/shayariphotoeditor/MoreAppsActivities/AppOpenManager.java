/*
 * Loads an app-open ad and shows it when the whole process comes to the foreground. The
 * constructor hooks into two sources. The per-activity callbacks keep currentActivity set to the
 * activity last started or resumed. The process lifecycle, through its ON_START event, reaches
 * onStart. onStart shows the held ad if there is one and none is showing; otherwise it calls
 * loadAd. loadAd reads the ad unit id from a Firebase node and, on success, stores the ad in
 * appOpenAd for the next start.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AppOpenAdOptions;

import unnamed.AdLoadSettings;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdRequestParcelFactory;
import unnamed.AdServiceHolder;
import unnamed.AdServiceProvider;
import unnamed.AdapterCreator;
import unnamed.AppOpenAd;
import unnamed.AppOpenAdBuilder;
import unnamed.AppOpenFullScreenCallback;
import unnamed.LoadCallbackWrapper;
import unnamed.LoadAdError;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so there is one flag per process. It is only read in this file; while it is true,
     * onStart skips showing and calls loadAd instead.
     */
    public static boolean isShowingAd = false;
    public String adUnitId;
    /**
     * Null until a load succeeds. While it is non-null, loadAd returns at once, so at most one
     * loaded ad is kept. Nothing in this file resets it to null.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.LoadCallback loadCallback;
    public final AppCheck application;
    /**
     * Set to null when any activity is destroyed, and set again on the next start or resume.
     */
    public Activity currentActivity;


    /**
     * Needs the AppCheck instance because the ad builder in loadAd uses it as its context.
     */
    public AppOpenManager(AppCheck myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // Only a held ad stops a new request. A load still waiting on Firebase or the network is
        // not tracked, so two calls before the first finishes each start one.
        if (appOpenAd != null) {
            return;
        }

        // Each call replaces this field with a fresh callback. A failed load leaves appOpenAd
        // null, so the next ON_START tries again.
        loadCallback = new AppOpenAd.LoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        // Built from a default builder; its loadSettings feed the request parcel below.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // The ad unit id comes from a Firebase node whose path is adsimp.appOpenId. The listener
        // removes itself on the first value, so each loadAd call starts at most one load.
        final Firebase reference = new Firebase(adsimp.appOpenId);

        reference.addValueEventListener(new com.firebase.client.ValueEventListener() {
            @Override
            public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot) {
                reference.removeEventListener(this);
                adUnitId = dataSnapshot.getValue(String.class);

                // A missing or empty id skips loading but still reaches the log line below.
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    // These checks throw NullPointerException on a null argument. adUnitId has
                    // already passed the guard above, and adRequest is assigned before the
                    // listener exists.
                    Preconditions.checkNotNull(application, "Context cannot be null.");
                    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
                    Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
                    AdLoadSettings loadSettings = adRequest.loadSettings;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    AdRequestParcelFactory parcelFactory = AdRequestParcelFactory.INSTANCE;
                    try {
                        // Gives the size for the app-open format used by the builder.
                        AdSizeParcel adSize = AdSizeParcel.forAppOpen();
                        AdServiceProvider provider = AdServiceHolder.INSTANCE.provider;
                        // build may return null. In that case no request is sent, no callback
                        // fires and appOpenAd stays null.
                        AdManager adManager = new AppOpenAdBuilder(provider, application, adSize, adUnitId, adapterCreator).build(application, false);
                        AppOpenAdOptions options = new AppOpenAdOptions(1);
                        if (adManager != null) {
                            adManager.setAppOpenOptions(options);
                            // The wrapper pairs the load callback with the ad unit id before the
                            // manager receives it.
                            adManager.setLoadCallback(new LoadCallbackWrapper(loadCallback, adUnitId));
                            adManager.loadAd(parcelFactory.create(application, loadSettings));
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }

                }

                // Runs on every data change, so a null or empty id is logged as well.
                Log.d("firebasedataget","Openads: "+adUnitId);
            }

            // A cancelled read starts no load, and the listener is not removed here.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }


        });


    }


    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both conditions must hold to show. If either fails, the code falls through to loadAd,
        // which returns at once when an ad is already held.
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            // The full-screen callback is set before show so it is in place for the ad's events.
            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // At process ON_START this is the activity last started or resumed, usually the one
            // coming to the front.
            appOpenAd.show(currentActivity);


        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating on both start and resume keeps currentActivity on the activity being brought
        // forward when onStart runs.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //  app in background.
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


}
