/*
 * Waits for the Firebase node's value, builds a new InterstitialAd from it to replace the editor's
 * reference, and then starts loading it.
 */
package unnamed;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;
import com.facebook.ads.InterstitialAd;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Takes the editor interstitial's ad unit id from its node and loads it as the editor's interstitialAd. */
public class ConfigValueListener implements ValueEventListener {
    public final ImageEditorAct activity;

    public ConfigValueListener(ImageEditorAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
        // getValue gives null when the node is missing, and that or an empty string leaves
        // interstitialAd untouched. Every later change to the node builds and loads another ad.
        if (adUnitId != null && !adUnitId.isEmpty()) {
            activity.interstitialAd = new InterstitialAd(activity, adUnitId);
            activity.interstitialAd.loadAd();
        }
    }

    @Override
    public void onCancelled(FirebaseError error) {
    }
}
