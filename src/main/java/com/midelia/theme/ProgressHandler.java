package com.midelia.theme;

import android.os.Handler;
import android.os.Message;

/**
 * On each message, copies the progress bar's value into its inner view, clamped to the bar's max.
 */
final class ProgressHandler extends Handler {
    final CustomProgressBar progressBar;

    ProgressHandler(CustomProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The absolute value is taken and capped at max: with max 100, -30 shows 30 and 150 shows
        // 100.
        int progress = Math.abs(progressBar.progress);
        int shown = progress;
        if (progress >= progressBar.max) {
            shown = progressBar.max;
        }
        progressBar.progressView.setProgress(shown);
    }
}
