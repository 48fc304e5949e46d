/*
 * Returning false reports every touch as unhandled, so the view's other touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener that consumes nothing. */
public class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
