package com.midelia.tools;

import com.midelia.app.AppGlobals;

public final class PreferenceUtil {
    /** Records that the flag has been seen. */
    public static void updateFlag(String flag) {
        AppGlobals.context.getSharedPreferences("flags", 0).edit().putBoolean(flag, true).apply();
    }
}
