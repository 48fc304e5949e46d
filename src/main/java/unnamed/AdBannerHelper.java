/*
 * Registers a NativeAdListener on the Firebase node at adsimp.bannerId. The listener stays
 * registered, so it runs with the current value and again on each change.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.adsimp;
import com.firebase.client.Firebase;

/** Loads a banner, with the ad unit id from the banner node, into a screen's banner container. */
public class AdBannerHelper {
    public static void loadBanner(Activity activity, LinearLayout container) {
        new Firebase(adsimp.bannerId).addValueEventListener(new NativeAdListener(activity, container));
    }
}
