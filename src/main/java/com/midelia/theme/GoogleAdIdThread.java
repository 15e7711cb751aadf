/*
 * Background thread that looks up the advertising ID, stores it in AdvertisingIdHelper's static
 * field and passes a non-empty value to the mediation ad manager. Any exception is logged and
 * otherwise ignored.
 */
package com.midelia.theme;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dolphin.ads.mediation.ad.MediationAdsManager;

public final class GoogleAdIdThread extends Thread {
    final Context context;

    public GoogleAdIdThread(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The static field is assigned before the check, so an empty or null result is still
            // stored.
            AdvertisingIdHelper.advertisingId = AdvertisingIdHelper.getAdvertisingIdInfo(context).name;

            Log.w("GoogleAdvertisingId", "retrieve google adId:" + AdvertisingIdHelper.advertisingId);

            // TextUtils.isEmpty is true for both null and "", so neither value is handed to the ad
            // manager.
            if (!TextUtils.isEmpty(AdvertisingIdHelper.advertisingId)) {
                MediationAdsManager.getInstance().getPhoneStatusInfo().setGAID(AdvertisingIdHelper.advertisingId);
            }
        } catch (Exception e) {
            Log.e("GoogleAdvertisingId", "error retrieve google adId");
        }
    }
}
