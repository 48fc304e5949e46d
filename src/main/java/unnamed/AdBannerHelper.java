package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.adsimp;
import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Loads a banner, with the ad unit id from the banner node, into a screen's banner container. */
public class AdBannerHelper {
    public static void loadBanner(final Activity activity, final LinearLayout container) {
        new Firebase(adsimp.bannerId).addValueEventListener(new ValueEventListener() {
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
        });
    }
}
