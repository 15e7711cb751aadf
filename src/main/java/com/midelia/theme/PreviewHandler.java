/*
 * Ends loading on any message, whatever its what value. It stops the loading bar, hides the
 * loading layout, shows the fragment and bottom layouts, then calls
 * ThemePreviewActivity.setupPreview. LoadRecommendTask sends its message from its own thread, and
 * this handler runs it on the looper it was created on.
 */
package com.midelia.theme;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Ends the loading screen once LoadRecommendTask is done, and sets up the preview.
 */
final class PreviewHandler extends Handler {
    final ThemePreviewActivity activity;

    PreviewHandler(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        activity.customProgressBar.setRunning(false);
        activity.loadingLayout.setVisibility(View.GONE);
        activity.fragmentLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        ThemePreviewActivity.setupPreview(activity);
    }
}
