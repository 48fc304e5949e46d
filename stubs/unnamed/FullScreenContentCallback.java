// Stands in for the mobile ads SDK's full-screen content callback.
package unnamed;

/** Told when a full-screen ad shows and when it is dismissed. */
public abstract class FullScreenContentCallback {
    /**
     * The Google Mobile Ads class also has failed-to-show, impression and click callbacks, which
     * are absent here.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
