/*
 * Stand-in for the ad mediation SDK's ad (an ad service, not rebuilt): one plain placeholder ad.
 */
package com.dolphin.ads.mediation.ad;

public class MediationAdItem {
    public final String title;

    public MediationAdItem(String title) {
        this.title = title;
    }
}
