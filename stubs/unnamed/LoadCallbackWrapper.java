// Stands in for the mobile ads SDK's load callback wrapper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hands a load result for one ad unit id to the app's callback on the main thread. */
public class LoadCallbackWrapper {
    public final AppOpenAd.LoadCallback callback;
    public final String adUnitId;

    public LoadCallbackWrapper(AppOpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(final AppOpenAd ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void onAdFailedToLoad(final LoadAdError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
