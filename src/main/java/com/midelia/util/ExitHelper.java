/*
 * Exits by finishing the given activity and doing nothing more.
 */
package com.midelia.util;

import android.app.Activity;

public final class ExitHelper {
    public static void handleExit(Activity activity) {
        activity.finish();
    }
}
