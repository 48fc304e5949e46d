// Stands in for MoPub's VisibilityTracker: only records that a visibility check was asked for.
package com.mopub.common;

/** Tracks ad view visibility; the stand-in tracks no views. */
public class VisibilityTracker {
    public boolean checkScheduled;

    /**
     * Only sets a flag; MoPub's tracker posts a delayed check of the views it tracks.
     */
    public void scheduleVisibilityCheck() {
        checkScheduled = true;
    }
}
