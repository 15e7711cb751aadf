/*
 * Tests the preview pager. After loading it switches pages every 2 s and wraps, and a held finger
 * pauses it. The last page shows the notice only when the Play Store is installed, which also adds
 * that page. idle() advances the main looper's clock and touch() sends one event to the pager.
 */
package com.midelia.theme;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PreviewTest extends AppTestCase {
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(ThemePreviewActivity activity, int action) {
        long now = SystemClock.uptimeMillis();
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void loadingEndsInPagesThatSwitchEveryTwoSecondsAndWrap() throws Exception {
        install("com.android.vending");
        ThemePreviewActivity activity = start();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.fragmentLayout.getVisibility());
        // Three pages with the Play Store installed, against two without it in the tests below.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        idle(2000);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // From the last page the next switch wraps to the first.
        activity.viewPager.setCurrentItem(2);
        idle(2000);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void dragPausesSwitchingUntilTheFingerLifts() throws Exception {
        ThemePreviewActivity activity = start();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // Down and move start a drag, which holds the page through 3 s; after the finger lifts,
        // the 2 s switch resumes.
        touch(activity, MotionEvent.ACTION_DOWN);
        touch(activity, MotionEvent.ACTION_MOVE);
        idle(3000);
        assertEquals(0, activity.viewPager.getCurrentItem());
        touch(activity, MotionEvent.ACTION_UP);
        idle(2000);
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void noticeShowsOnTheLastPageOnlyWithGooglePlay() throws Exception {
        install("com.android.vending");
        ThemePreviewActivity activity = start();
        View notice = activity.headerView.findViewById(R.id.last_notice_page);
        activity.viewPager.setCurrentItem(2);
        // On the last page the shadow and the notice show and the bottom icons hide; back on page
        // 1 it is the reverse.
        assertEquals(View.VISIBLE, activity.shadowLayout.getVisibility());
        assertEquals(View.GONE, activity.bottomIconLayout.getVisibility());
        assertEquals(View.VISIBLE, notice.getVisibility());
        activity.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, activity.shadowLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomIconLayout.getVisibility());
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void withoutGooglePlayTheLastPageHasNoNotice() throws Exception {
        ThemePreviewActivity activity = start();
        // Without the Play Store, page 1 is the last, yet neither the shadow nor the notice shows.
        activity.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, activity.shadowLayout.getVisibility());
        assertEquals(View.GONE, activity.headerView.findViewById(R.id.last_notice_page).getVisibility());
    }
}
