/*
 * Tests what the launch button does with installed launchers. One launcher gets the apply
 * broadcast and is started. Two are offered in a pick dialog. A code-100 check answer's own
 * launcher list replaces the installed ones. A quick second tap is dropped. appliedTo() reads back
 * which packages received the apply broadcast, in sending order.
 */
package com.midelia.theme;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyTest extends AppTestCase {
    private List<String> appliedTo() {
        // Takes every broadcast the app sent so far, keeps those with the apply action and maps
        // each to its target package.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "cyou.cma.clauncher.theme.apply.active".equals(i.getAction()))
                .map(Intent::getPackage).collect(Collectors.toList());
    }

    @Test
    public void theOneInstalledLauncherGetsTheThemeAndStarts() throws Exception {
        install("com.phone.launcher.lite");
        ThemePreviewActivity activity = start();
        // With one launcher the button reads apply and the status line is hidden.
        assertEquals(activity.getString(R.string.bottom_btn_text_apply), activity.launchButton.getText().toString());
        assertEquals(View.GONE, activity.launcherStatusDesc.getVisibility());
        activity.launchButton.performClick();
        // The first broadcast sent must be the apply one, naming this theme's package, its file,
        // its property file and both preview paths.
        Intent apply = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("cyou.cma.clauncher.theme.apply.active", apply.getAction());
        assertEquals("com.phone.launcher.lite", apply.getPackage());
        assertEquals(activity.getPackageName(), apply.getStringExtra("package"));
        assertEquals("320.amr", apply.getStringExtra("filename"));
        assertEquals("customize_theme.properties", apply.getStringExtra("property"));
        assertArrayEquals(new String[] {"preview/preview1.png", "preview/preview2.png"},
                apply.getStringArrayExtra("preview"));
        // Then the chosen launcher's main screen starts and the preview finishes.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("com.phone.launcher.lite", started.getPackage());
        assertEquals(0x10200000, started.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoLaunchersArePickedInTheDialog() throws Exception {
        install("com.phone.launcher.lite");
        install("com.phone.launcher.android");
        ThemePreviewActivity activity = start();
        activity.launchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The items list the launchers' names in this order; nothing is applied until one is
        // picked.
        assertEquals("U Launcher Lite", list.getAdapter().getItem(0));
        assertEquals("U Launcher 3D", list.getAdapter().getItem(1));
        assertTrue(appliedTo().isEmpty());
        // Picking position 1 applies to the second launcher only, closes the dialog and finishes
        // the preview.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("com.phone.launcher.android"), appliedTo());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGoodAnswerNamesTheLaunchersToCheck() throws Exception {
        // Code 100 with a checkApply list naming another launcher: only that launcher gets the
        // theme, though com.phone.launcher.lite is installed too.
        checkAnswer = check(100, "[]", "[{'appName':'Other','packageName':'com.other.launcher'}]");
        install("com.phone.launcher.lite");
        install("com.other.launcher");
        start().launchButton.performClick();
        assertEquals(Arrays.asList("com.other.launcher"), appliedTo());
    }

    @Test
    public void aSecondTapWithinOneSecondIsIgnored() throws Exception {
        install("com.phone.launcher.lite");
        ThemePreviewActivity activity = start();
        activity.launchButton.performClick();
        activity.launchButton.performClick();
        // The tap right after the first sends nothing more.
        assertEquals(1, appliedTo().size());
        // A real sleep past one second; the third tap then applies again.
        Thread.sleep(1001);
        activity.launchButton.performClick();
        assertEquals(2, appliedTo().size());
    }
}
