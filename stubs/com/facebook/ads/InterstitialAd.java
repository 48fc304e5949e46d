// Stands in for Facebook Audience Network's InterstitialAd: no network, nothing is displayed.
package com.facebook.ads;

import android.content.Context;

/** An interstitial for a placement id: a set id loads, an empty one does not; show() uses up the loaded ad. */
public class InterstitialAd {
    public final Context context;
    public final String placementId;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = !placementId.isEmpty();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Displays nothing, unlike the real SDK, which opens a full-screen ad activity.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown = true;
        return true;
    }
}
