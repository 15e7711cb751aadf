/*
 * Static helpers that read the screen size and navigation bar height from the context's resources,
 * check for the Play Store package through AppUtils, and list the bundled preview images as asset
 * paths.
 */
package com.midelia.util;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;

public final class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the framework's dimen by name; getIdentifier gives 0 when the platform has
        // none, and the method then returns 0 instead of a size.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasGooglePlay(Context context) {
        return AppUtils.isAppInstalled(context, "com.android.vending");
    }

    /** The theme's preview images: the asset paths under preview/. */
    public static String[] getScreenshotPaths(Context context) {
        try {
            String[] names = context.getAssets().list("preview");
            // The names come back without the folder, so each gets the prefix in place, e.g.
            // preview1.png becomes preview/preview1.png.
            for (int i = 0; i < names.length; i++) {
                names[i] = "preview/" + names[i];
            }
            return names;
        } catch (IOException e) {
            return new String[0];
        }
    }
}
