// Stands in for the MoPub SDK entry point (com.mopub.common.MoPub): keeps the configuration; no network.
package com.mopub.common;

import android.content.Context;

/** MoPub start-up: remembers the configuration it was initialised with. */
public class MoPub {
    public static SdkConfiguration sdkConfiguration;

    /**
     * The listener is ignored and never called; MoPub calls it once initialisation finishes.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, Object initializationListener) {
        sdkConfiguration = configuration;
    }
}
