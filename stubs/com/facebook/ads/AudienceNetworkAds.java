// Stands in for Facebook Audience Network's AudienceNetworkAds: records that the SDK was initialised.
package com.facebook.ads;

import android.content.Context;

/** Audience Network start-up; the stand-in contacts no server. */
public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; no real SDK start-up.
        initialized = true;
    }
}
