/*
 * When DownloadManager reports that a download has started, shows ThemePreviewActivity's download
 * progress bar.
 */
package com.midelia.theme;

import android.view.View;

import download.engine.core.DownloadManager;

final class DownloadCallback implements DownloadManager.Callback {
    final ThemePreviewActivity activity;

    DownloadCallback(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted(String url) {
        activity.downloadProgressBar.setVisibility(View.VISIBLE);
    }
}
