/*
 * Builds an InterstitialHolder from a non-empty string value and stores it in the start screen's
 * splashAd. A null or empty value, or a cancelled read, leaves splashAd as it was, possibly null,
 * so readers of that field must allow for there being no ad.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Takes the splash interstitial's ad unit id from its node and loads it as the Start button's splashAd. */
public class SplashAdListener implements ValueEventListener {
    public final StartActivity activity;

    public SplashAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
        if (adUnitId != null && !adUnitId.isEmpty()) {
            activity.splashAd = new InterstitialHolder(activity, adUnitId);
        }
    }

    @Override
    public void onCancelled(FirebaseError error) {
    }
}
