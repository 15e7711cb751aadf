package com.midelia.theme;

import android.content.Context;
import android.view.View;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil;
import com.midelia.stats.EventReporter;

/**
 * Click callback for mediation banner ads. It logs a "Banner" click event whose label depends on
 * type and does nothing else.
 */
final class BannerClickListener implements MediationAdViewUtil.IClickListener {
    final AdDialog dialog;
    final int type;

    BannerClickListener(AdDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void OnClick(Context context, View view, MediationAdItem mediationAdItem, boolean SortClick) {
        // Type 1 and type 2 map to different labels; other types are not logged.
        if (type == 1) {
            EventReporter.logEvent("Banner", "click", "click_load_banne");
        }
        else if (type == 2) {
            EventReporter.logEvent("Banner", "click", "click_quit_banne");
        }
    }
}
