/*
 * Tests the install flow when the check answer's launcher list is empty and install URLs are
 * given, so the button reads install. With the Play Store installed, a tap opens it at installUrl.
 * Without it, a tap downloads downloadUrl from the mock server, shows progress and then opens the
 * package installer on the file. startWithInstallUrls sets up that answer and checks the screen
 * before any tap.
 */
package com.midelia.theme;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstallTest extends AppTestCase {
    private ThemePreviewActivity startWithInstallUrls() throws Exception {
        // downloadUrl points at the mock server's /apk/ path, which answers with apkAnswer, or
        // with a 404 when it is null.
        checkAnswer = check(100, "[]", "[]", "{'installUrl':'market://details?id=lite','downloadUrl':'"
                + server.url("/apk/launcher.apk") + "'}");
        ThemePreviewActivity activity = start();
        assertEquals(activity.getString(R.string.bottom_btn_text_install), activity.launchButton.getText().toString());
        assertEquals(activity.getString(R.string.dialog_download_text, "U Launcher Lite"),
                activity.launcherStatusDesc.getText().toString());
        return activity;
    }

    @Test
    public void withoutGooglePlayTheLauncherIsDownloadedAndInstalled() throws Exception {
        apkAnswer = "the launcher's apk";
        ThemePreviewActivity activity = startWithInstallUrls();
        activity.launchButton.performClick();
        // Runs two queued main-looper tasks so the download's start shows without idling through
        // to its end.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, activity.downloadProgressBar.getVisibility());
        assertEquals(1, activity.backState);
        assertEquals(activity.getString(R.string.bottom_btn_text_loading), activity.launchButton.getText().toString());
        // backState goes from 1 during the download to 3 when it is done; the progress bar then
        // reads 100 and the button reads install again.
        waitFor(() -> activity.backState == 3);
        assertEquals(100, activity.downloadProgressBar.getProgress());
        assertEquals(activity.getString(R.string.bottom_btn_text_install), activity.launchButton.getText().toString());
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer's data is a file holding exactly the bytes the server sent.
        assertEquals(apkAnswer, new String(Files.readAllBytes(new File(installer.getData().getPath()).toPath())));
    }

    @Test
    public void aFailedDownloadIsRecorded() throws Exception {
        // apkAnswer is null here, so the download gets a 404 and backState reaches 4.
        ThemePreviewActivity activity = startWithInstallUrls();
        activity.launchButton.performClick();
        waitFor(() -> activity.backState == 4);
    }

    @Test
    public void withGooglePlayTheStoreOpens() throws Exception {
        install("com.android.vending");
        ThemePreviewActivity activity = startWithInstallUrls();
        activity.launchButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=lite", store.getDataString());
        assertEquals("com.android.vending", store.getComponent().getPackageName());
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream()
                .anyMatch(log -> log.msg.equals("install_btn click_install_btn " + activity.getPackageName())));
    }
}
