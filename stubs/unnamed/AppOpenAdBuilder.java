// Stands in for the mobile ads SDK's app-open ad loader builder.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.AdSizeParcel;

/** Builds the ad manager that loads app-open ads for one ad unit id. */
public class AppOpenAdBuilder {
    public final String adUnitId;

    public AppOpenAdBuilder(AdServiceProvider provider, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdManager build(Context context, boolean unused) {
        return new AdManager(adUnitId);
    }
}
