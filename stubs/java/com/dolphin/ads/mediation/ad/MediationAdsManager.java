/*
 * Stand-in for the ad mediation SDK's manager (an ad service, not rebuilt): keeps the phone's
 * advertising id.
 */
package com.dolphin.ads.mediation.ad;

public final class MediationAdsManager {
    private static final MediationAdsManager instance = new MediationAdsManager();
    private final PhoneStatusInfo phoneStatusInfo = new PhoneStatusInfo();

    public static MediationAdsManager getInstance() {
        return instance;
    }

    public PhoneStatusInfo getPhoneStatusInfo() {
        return phoneStatusInfo;
    }

    public static final class PhoneStatusInfo {
        public volatile String gaid;

        public void setGAID(String gaid) {
            this.gaid = gaid;
        }
    }
}
