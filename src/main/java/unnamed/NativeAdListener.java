/*
 * Reads a string from the database snapshot and, when it is non-empty, creates an ad view for that
 * unit id, adds it to the given container and starts loading it. A null or empty value, or a
 * cancelled read, leaves the container untouched.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Takes an ad unit id from its node and loads that ad into a screen's container (native ad, banner). */
public class NativeAdListener implements ValueEventListener {
    public final Activity activity;
    public final ViewGroup container;

    public NativeAdListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
        if (adUnitId != null && !adUnitId.isEmpty()) {
            // The view is added before loadAd, so it is already in the layout while the ad loads;
            // every data change carrying a value adds one more view.
            AdView adView = new AdView(activity, adUnitId);
            container.addView(adView);
            adView.loadAd();
        }
    }

    @Override
    public void onCancelled(FirebaseError error) {
    }
}
