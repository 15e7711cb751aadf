/*
 * Wraps ThemePreviewActivity.requestFirstSceneAd in a Runnable, so SwitchConfigListener can post
 * it to the activity's handler.
 */
package com.midelia.theme;

final class RequestTask implements Runnable {
    final ThemePreviewActivity activity;

    RequestTask(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ThemePreviewActivity.requestFirstSceneAd(activity);
    }
}
