/*
 * Converts dp to pixels using the system display density, and starts activities without letting an
 * exception escape.
 */
package com.midelia.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public final class DisplayUtils {
    /**
     * Read once when the class loads, from the system resources rather than an app context.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static int toPx(int dp) {
        // Rounds half away from zero: at density 1.5, 3 dp gives (int)(4.5 + 0.5) = 5, and -3 dp
        // gives -5.
        return (dp<0)?-(int) (-dp * density + 0.5f):(int)(dp*density+0.5f);
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // Stays false for a null context, or when startActivity throws anything, since every
        // Throwable is swallowed.
        boolean result = false;
        if(context != null) {
            try {
                if (context instanceof Activity) {
                    context.startActivity(intent);
                } else {
                    // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                result = true;
            } catch (Throwable e) {
            }
        }

        return result;
    }
}
