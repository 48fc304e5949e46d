/*
 * Asks the tracker to schedule a visibility check on every pre-draw pass of the view tree this
 * listener is attached to.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.mopub.common.VisibilityTracker;

public class VisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final VisibilityTracker visibilityTracker;

    public VisibilityPreDrawListener(final VisibilityTracker visibilityTracker) {
        this.visibilityTracker = visibilityTracker;
    }

    @Override
    public boolean onPreDraw() {
        visibilityTracker.scheduleVisibilityCheck();
        // Returning true lets the current drawing pass proceed; false would cancel it.
        return true;
    }
}
