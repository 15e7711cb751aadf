package com.midelia.theme;

import com.mobpower.api.Ad;
import com.mobpower.api.AdError;
import com.mobpower.api.AdListener;
import com.midelia.stats.EventReporter;

import java.util.List;

/**
 * Ad listener that ignores every callback except clicks. A click is logged under the "Banner"
 * category, with a label chosen by type.
 */
final class BannerAdListener implements AdListener {
    final AdDialog dialog;
    final int type;

    BannerAdListener(AdDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onAdLoaded(List<Ad> list) {
    }

    @Override
    public final void onAdfilled() {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Type 1 and type 2 log different labels; any other type logs nothing.
        if (type == 1) {
            EventReporter.logEvent("Banner", "click", "click_load_banne");
        }
        else if (type == 2) {
            EventReporter.logEvent("Banner", "click", "click_quit_banne");
        }
    }

    @Override
    public final void onLoadError(AdError adError) {
    }

    @Override
    public final void onAdClickStart(Ad ad) {
    }

    @Override
    public final void onAdClickEnd(Ad ad) {
    }
}
