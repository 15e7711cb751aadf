/*
 * Reads facts about this device and app: the ANDROID_ID setting, the version code and name, and
 * the manifest's "channel" meta-data. All of them come from this app's own PackageInfo, and a
 * NameNotFoundException there becomes an IllegalStateException.
 */
package com.midelia.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

public final class AppInfoUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(packageInfo(context, 0).versionCode);
    }

    public static String getVersionName(Context context) {
        return packageInfo(context, 0).versionName;
    }

    /** The "channel" meta-data of the manifest; "10011" is the official channel. */
    public static String getChannel(Context context) {
        // String.valueOf turns a missing key into the text "null". A numeric meta-data value, such
        // as 10011 stored as an Integer, becomes its digits. metaData is null when the manifest
        // has no meta-data at all.
        return String.valueOf(packageInfo(context, PackageManager.GET_META_DATA).applicationInfo.metaData.get("channel"));
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
