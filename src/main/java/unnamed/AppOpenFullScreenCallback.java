/*
 * Keeps the static AppOpenManager.isShowingAd true while the ad is on screen. On dismissal it
 * clears that flag, drops manager.appOpenAd and then calls loadAd, in that order, so the dismissed
 * ad is not kept as the next one.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.AppOpenManager;

/** Tracks the app-open ad on screen; once it is dismissed, drops it and requests the next one. */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isShowingAd = false;
        manager.appOpenAd = null;
        manager.loadAd();
    }
}
