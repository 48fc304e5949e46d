// Stands in for the mobile ads SDK's ad manager (its remote loader): no network, nothing is displayed.
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AppOpenAdOptions;

/** Loads app-open ads for one ad unit id: a set id loads, an empty one fails; show() shows the loaded ad. */
public class AdManager {
    public final String adUnitId;
    public AppOpenAdOptions options;
    public LoadCallbackWrapper loadCallback;
    public AppOpenAd ad;

    public AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppOpenOptions(AppOpenAdOptions options) {
        this.options = options;
    }

    public void setLoadCallback(LoadCallbackWrapper loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void loadAd(AdLoadSettings settings) throws RemoteException {
        if (adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        } else {
            loadCallback.onAdLoaded(ad = new AppOpenAd(adUnitId));
        }
    }

    public void show(Activity activity) {
        if (ad != null) {
            ad.show(activity);
        }
    }
}
