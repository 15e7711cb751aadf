package com.midelia.theme;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.midelia.util.AppUtils;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Toggles the preview overlay as pages change. The last page, when the notice check passes, shows
 * a dark shadow and the notice view and hides the bottom icons; every other page reverses this.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ThemePreviewActivity activity;

    PageChangeListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
        // With 5 pages, selecting page 4 meets the first condition; shouldShowNotice must also
        // return true.
        if (page == activity.pageViews.size() - 1 && AppUtils.shouldShowNotice(activity)) {
            activity.shadowLayout.setVisibility(View.VISIBLE);
            activity.shadowLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.starpage_black));
            activity.bottomIconLayout.setVisibility(View.GONE);
            activity.headerView.findViewById(R.id.last_notice_page).setVisibility(View.VISIBLE);
        }
        else {
            // Runs on every page that is not the notice page, so leaving the last page hides the
            // overlay again.
            activity.shadowLayout.setVisibility(View.GONE);
            activity.bottomIconLayout.setVisibility(View.VISIBLE);
            activity.headerView.findViewById(R.id.last_notice_page).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
