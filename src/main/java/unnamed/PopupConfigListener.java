/*
 * Turns a database value into a stored flag: any non-empty string writes true, and a null or empty
 * one writes false. onCancelled writes nothing, so after a failed read the last stored flag stays
 * in place.
 */
package unnamed;

import android.content.Context;

import com.cyvaria.shayariphotoeditor.SplashActivity;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/** Stores whether the popup is on ("ispopup" in the "popupview" preferences): on when its node holds a value. */
public class PopupConfigListener implements ValueEventListener {
    public final SplashActivity activity;

    public PopupConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String value = snapshot.getValue(String.class);
        // apply() writes to disk in the background, but later reads of the same preferences in
        // this process already see the new value.
        activity.getSharedPreferences("popupview", Context.MODE_PRIVATE).edit()
                .putBoolean("ispopup", value != null && !value.isEmpty()).apply();
    }

    @Override
    public void onCancelled(FirebaseError error) {
    }
}
