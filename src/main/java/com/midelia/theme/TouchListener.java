package com.midelia.theme;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses page auto-switching while the user drags and restarts it when the finger lifts.
 */
final class TouchListener implements View.OnTouchListener {
    final ThemePreviewActivity activity;
    /**
     * Ensures cancelAutoSwitch runs once per drag, not on every move event.
     */
    boolean touching;

    TouchListener(ThemePreviewActivity activity) {
        this.activity = activity;
        touching = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every branch returns false, so the pager still gets the touch.
        switch (motionEvent.getAction()) {
            // Releasing resets the flag and restarts auto-switching, even when no move happened.
            case MotionEvent.ACTION_UP:
                touching = false;
                activity.restartAutoSwitch();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!touching) {
                    touching = true;
                    activity.cancelAutoSwitch();
                    return false;
                }
                return false;
            // ACTION_CANCEL and other actions change nothing, so auto-switching stays cancelled
            // until the next release.
            default:
                return false;
        }
    }
}
