package com.midelia.theme;

import android.util.Log;

import c.a.a.g.a.a_2;
import c.a.a.g.p;
import c.a.a.h_2;

import com.midelia.util.AppUtils;

import java.io.File;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Reacts to download callbacks for the theme activity. Each callback sets activity.backState to a
 * stage code: 1 with the loading label, 2 during progress, 4 on failure and 3 on completion. The
 * completion callback also starts installing the file and shows the install label.
 */
final class DownloadStatusListener extends a_2 {
    final ThemePreviewActivity activity;

    DownloadStatusListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(h_2 info) {
        super.a(info);
        // Stage 1 is set alongside the loading button text.
        activity.backState = 1;
        activity.launchButton.setText(R.string.bottom_btn_text_loading);
    }

    @Override
    public final void a(h_2 info, float speed, long remainingTime) {
        super.a(info, speed, remainingTime);
        // Both values are divided by the same 1024 * 1024 factor, which cancels, so this is info.b
        // / info.e * 100; for example b = 512 and e = 2048 gives 25.
        final double percent = (double) (info.b / 1024.0f / 1024.0f) / (info.e / 1024.0f / 1024.0f) * 100.0;
        // The cast truncates, so 99.9 shows as 99.
        activity.downloadProgressBar.setProgress((int)percent);
        Log.e("ThemeDownload", "onFileDownloadStatusDownloading");
        activity.backState = 2;
    }

    @Override
    public final void a(final String url, final h_2 info, final p failure) {
        super.a(url, info, failure);
        Log.e("ThemeDownload", "onFileDownloadStatusFailed");
        // Stage 4 is set; the button text is left unchanged.
        activity.backState = 4;
    }

    @Override
    public final void b(final h_2 info) {
        Log.e("ThemeDownload", "onFileDownloadStatusCompleted");
        activity.backState = 3;
        // Unlike the other callbacks, this one does not call super first. It builds the file from
        // the path that info.c() returns.
        AppUtils.installApk(activity, new File(info.c()));
        activity.launchButton.setText(R.string.bottom_btn_text_install);
    }
}
