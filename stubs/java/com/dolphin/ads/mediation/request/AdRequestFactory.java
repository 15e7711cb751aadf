/*
 * Stand-in for the ad mediation SDK's request (an ad service, not rebuilt): answers on the main
 * thread with one placeholder ad, or with none when no ad is asked for.
 */
package com.dolphin.ads.mediation.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dolphin.ads.mediation.ad.MediationAdItem;

public class AdRequestFactory {
    public interface Listener {
        void onAdLoaded(MediationAdItem ad);

        void onAdFailed(String error);
    }

    public AdRequestFactory(final Listener listener, Context context, final AdBeanInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.mAdsNumber > 0) {
                listener.onAdLoaded(new MediationAdItem("Ad"));
            } else {
                listener.onAdFailed("no fill");
            }
        });
    }
}
