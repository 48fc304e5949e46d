// Stands in for Facebook Audience Network's banner AdView: a plain, empty view; no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner slot for a placement id: a set id loads, an empty one does not. */
public class AdView extends View {
    public final String placementId;
    public boolean loaded;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        // Loaded from the id alone; the real SDK makes a network request.
        loaded = !placementId.isEmpty();
    }
}
