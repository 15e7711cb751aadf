/*
 * Tests that the app reads the advertising ID from the Google Play services ID service at start
 * and hands it to the mediation manager, and that without that service an error is logged.
 */
package com.midelia.theme;

import android.content.ComponentName;
import android.content.Intent;

import com.dolphin.ads.mediation.ad.MediationAdsManager;
import com.google.android.gms.ads.identifier.internal.AdvertisingIdBinder;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AdIdTest extends AppTestCase {
    @Test
    public void theIdComesFromTheServiceAtTheAppsStart() throws Exception {
        String id = UUID.randomUUID().toString();
        install("com.google.android.gms");
        // Answers a bind to the ID service's start intent with a binder that returns the random
        // ID, so the app gets it without real services.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), new AdvertisingIdBinder(id, false));
        // Runs the application's start again now that the binding exists, because the runner
        // created the app before it was registered.
        app.onCreate();
        waitFor(() -> id.equals(AdvertisingIdHelper.advertisingId));
        assertEquals(id, MediationAdsManager.getInstance().getPhoneStatusInfo().gaid);
    }

    @Test
    public void withoutTheServiceTheErrorIsLogged() throws Exception {
        waitFor(() -> ShadowLog.getLogsForTag("GoogleAdvertisingId").stream()
                .anyMatch(log -> log.msg.equals("error retrieve google adId")));
    }
}
