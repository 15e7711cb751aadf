/*
 * Tests that a theme-detail callback broadcast with HTTP 204 and server code 100 stores the
 * theme's details in the theme_info preferences, and that other codes store nothing.
 */
package com.midelia.theme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThemeInfoTest extends AppTestCase {
    private SharedPreferences send(ThemePreviewActivity activity, int httpStatus, int serverCode) {
        ThemeModel model = new ThemeModel("Rose", "Midelia", "Love", "2026-12-12", "Red roses", 42);
        Parcel parcel = Parcel.obtain();
        // Round-trips the model through a Parcel, rewinding before reading, so the broadcast
        // carries a copy rebuilt by CREATOR.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("cyou.cma.clauncher.theme.detail.callback")
                .putExtra("http_status_code", httpStatus).putExtra("server_code", serverCode)
                .putExtra("model", ThemeModel.CREATOR.createFromParcel(parcel)));
        // Idles the main looper so the receiver runs before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSharedPreferences("theme_info", 0);
    }

    @Test
    public void aGoodCallbackKeepsTheThemesDetails() throws Exception {
        SharedPreferences info = send(start(), 204, 100);
        assertEquals("Rose", info.getString("title", null));
        assertEquals("Midelia", info.getString("author", null));
        assertEquals("Love", info.getString("category", null));
        assertEquals("2026-12-12", info.getString("date", null));
        assertEquals("Red roses", info.getString("description", null));
        assertEquals(42, info.getInt("downloads", 0));
        assertTrue(info.getBoolean("valid", false));
    }

    @Test
    public void otherCodesWriteNothing() throws Exception {
        ThemePreviewActivity activity = start();
        send(activity, 404, 100);
        // Neither 404 with 100 nor 200 with 101 writes anything, so the preferences stay empty.
        assertTrue(send(activity, 200, 101).getAll().isEmpty());
    }
}
