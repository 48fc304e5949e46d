package unnamed;

import android.widget.FrameLayout;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;
import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Takes the native ad unit id from its node and loads that ad into the Start screen's container. */
public class NativeAdListener implements ValueEventListener {
    public final StartActivity activity;
    public final FrameLayout container;

    public NativeAdListener(StartActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
        if (!adUnitId.isEmpty()) {
            AdView adView = new AdView(activity, adUnitId);
            container.addView(adView);
            adView.loadAd();
        }
    }

    @Override
    public void onCancelled(FirebaseError error) {
    }
}
