/*
 * Stand-in for the MobPower SDK's ad listener (an ad service, not rebuilt).
 */
package com.mobpower.api;

import java.util.List;

public interface AdListener {
    void onAdLoaded(List<Ad> list);

    void onAdfilled();

    void onAdClicked(Ad ad);

    void onLoadError(AdError adError);

    void onAdClickStart(Ad ad);

    void onAdClickEnd(Ad ad);
}
