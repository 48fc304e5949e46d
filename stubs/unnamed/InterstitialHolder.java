// Stands in for the ad SDK's interstitial holder: an Audience Network interstitial stand-in; no network.
package unnamed;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/** Loads an interstitial for its ad unit id at once and shows it when asked, if it loaded. */
public class InterstitialHolder {
    public final InterstitialAd ad;

    public InterstitialHolder(Activity activity, String adUnitId) {
        ad = new InterstitialAd(activity, adUnitId);
        ad.loadAd();
    }

    public void show(Activity activity) {
        ad.show();
    }
}
