/*
 * Tests the banner ads driven by the switch config answer. With load_banner an ad dialog shows
 * after start. With quit_banner one shows on the first back press. When both are off, or the
 * switch request fails, no dialog appears. Each ad click must be logged once under EventReporter
 * with its label.
 */
package com.midelia.theme;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.midelia.config.SwitchConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BannerTest extends AppTestCase {
    private static long clicksLogged(String label) {
        return ShadowLog.getLogsForTag("EventReporter").stream()
                .filter(log -> log.msg.equals("Banner click " + label)).count();
    }

    private static void clickAdOnce(String label) throws Exception {
        // Waits for an AdDialog to be the latest dialog and showing, then clicks the first view in
        // its ad container.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) AdDialog.current.findViewById(R.id.ad_container)).getChildAt(0).performClick();
        assertEquals(1, clicksLogged(label));
    }

    @Test
    public void loadBannerShowsReportsAClickOnceAndCloses() throws Exception {
        switchAnswer = "{\"load_banner\":true}";
        ThemePreviewActivity activity = start();
        clickAdOnce("click_load_banne");
        assertNotNull(activity.mediationAd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ad_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withQuitBannerTheFirstBackShowsItAndALaterOneExits() throws Exception {
        switchAnswer = "{\"load_banner\":false,\"quit_banner\":true}";
        ThemePreviewActivity activity = start();
        // Waits for the switch answer to take effect, then drains the looper so any start-up
        // dialog would already have shown.
        waitFor(() -> SwitchConfig.getInstance().isEnabled("quit_banner"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        clickAdOnce("click_quit_banne");
        // A second back soon after does not finish the preview; one after a real sleep past a
        // second does.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Thread.sleep(1001);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutQuitBannerBackExitsAtOnce() throws Exception {
        ThemePreviewActivity activity = start();
        // The default {} answer leaves quit_banner off.
        waitFor(() -> !SwitchConfig.getInstance().isEnabled("quit_banner"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedSwitchRequestShowsNoBanner() throws Exception {
        // The switch request gets a 404.
        switchAnswer = null;
        start();
        // Both the check and the switch request have reached the server. The short real sleep and
        // the idle let the failed answer be handled before the check.
        waitFor(() -> server.getRequestCount() == 2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
