// Stands in for Google Mobile Ads' internal AdSizeParcel (the size of an app-open ad).
package com.google.android.gms.internal.ads;

/** An ad size; the stand-in knows only the full-screen app-open size. */
public class AdSizeParcel {
    public static AdSizeParcel forAppOpen() {
        return new AdSizeParcel();
    }
}
