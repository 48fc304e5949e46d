// Stands in for Google Mobile Ads' internal AppOpenAdOptions.
package com.google.android.gms.internal.ads;

/** App-open ad options: the orientation the app asks for. */
public class AppOpenAdOptions {
    public final int orientation;

    public AppOpenAdOptions(int orientation) {
        this.orientation = orientation;
    }
}
