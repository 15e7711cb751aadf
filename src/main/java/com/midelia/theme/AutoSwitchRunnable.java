/*
 * Advances the preview pager by one page, plays a ripple and reschedules itself through the
 * activity, which makes the pages cycle.
 */
package com.midelia.theme;

final class AutoSwitchRunnable implements Runnable {
    final ThemePreviewActivity activity;

    AutoSwitchRunnable(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // With one page or none, nothing happens and nothing is rescheduled, so cycling stops.
        if (activity.viewPager != null && activity.viewPager.getAdapter() != null && activity.viewPager.getAdapter().getCount() > 1) {
            int currentPage = activity.viewPager.getCurrentItem();
            // Wraps around: with 4 pages, page 3 goes to (3 + 1) % 4 = 0.
            activity.viewPager.setCurrentItem((currentPage + 1) % activity.pageViews.size(), true);
            activity.rippleLayout.startRipple(0.0f, 0.0f);
            activity.restartAutoSwitch();
        }
    }
}
