package com.midelia.tools;

import android.util.Base64;

public final class IdEncoder {
    /** The device id as URL-safe Base64, for the "did" parameter. */
    public static String encode(String id) {
        // A null id encodes the text "null"; bytes use the default charset.
        return Base64.encodeToString(String.valueOf(id).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
