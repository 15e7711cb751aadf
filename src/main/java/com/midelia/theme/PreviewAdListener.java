/*
 * Handles an ad request's result. On success, it stores the ad on the activity, builds an
 * AdDialog, makes the close button dismiss the dialog, and has MediationAdViewUtil show the ad in
 * the dialog's container with click and ad listeners that carry this listener's type. A failed
 * request is ignored.
 */
package com.midelia.theme;

import android.view.ViewGroup;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil;
import com.dolphin.ads.mediation.request.AdRequestFactory;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Shows the ad that a request brings in the AdDialog. Type 1 is the loading banner, 2 the quit
 * banner.
 */
final class PreviewAdListener implements AdRequestFactory.Listener {
    final ThemePreviewActivity activity;
    /**
     * The type is passed unchanged to BannerClickListener and BannerAdListener.
     */
    final int type;

    PreviewAdListener(ThemePreviewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onAdLoaded(MediationAdItem ad) {
        activity.mediationAd = ad;
        AdDialog dialog = AdDialog.show(activity);
        dialog.findViewById(R.id.ad_close).setOnClickListener(new DismissClickListener(dialog));
        MediationAdViewUtil.showAd((ViewGroup) dialog.findViewById(R.id.ad_container), ad,
                new BannerClickListener(dialog, type), new BannerAdListener(dialog, type));
        dialog.show();
    }

    @Override
    public final void onAdFailed(String error) {
    }
}
