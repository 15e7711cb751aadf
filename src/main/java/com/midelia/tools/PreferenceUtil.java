package com.midelia.tools;

import android.content.Context;

import com.midelia.app.AppGlobals;

public final class PreferenceUtil {
    /** Records that the flag has been seen. */
    public static void updateFlag(String flag) {
        // apply() writes in the background; this only ever sets a flag to true.
        AppGlobals.context.getSharedPreferences("flags", Context.MODE_PRIVATE).edit().putBoolean(flag, true).apply();
    }
}
