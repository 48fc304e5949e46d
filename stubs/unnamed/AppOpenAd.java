// Stands in for the mobile ads SDK's app-open ad: nothing is displayed; show() reports shown, then dismissed.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A loaded app-open ad for one ad unit id. */
public class AppOpenAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown at once and dismissed on the next turn of the main looper. */
    public void show(Activity activity) {
        final FullScreenContentCallback c = callback;
        // Without a callback nothing happens; the SDK's ad would still be shown.
        if (c == null) {
            return;
        }
        c.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Told whether an app-open ad loaded. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError error);
    }
}
