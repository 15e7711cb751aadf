/*
 * The constructor records whether the window has FLAG_TRANSLUCENT_STATUS at that moment, sizes a
 * view to the system's status_bar_height dimension, and adds the view, hidden, to the top of the
 * decor view across its full width. Later changes to the window flags do not update
 * statusBarAvailable.
 */
package com.midelia.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Puts a view over the status bar, so that a translucent status bar can be tinted.
 */
public final class SystemBarTintManager {
    /**
     * Not set by the constructor; it starts false.
     */
    public boolean statusBarTintEnabled;
    public final boolean statusBarAvailable;
    public final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        statusBarAvailable = (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, id > 0 ? res.getDimensionPixelSize(id) : 0, Gravity.TOP);
        statusBarTintView = new View(activity);
        // Created as GONE: the view takes no space and shows nothing until a caller makes it
        // visible.
        statusBarTintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView, params);
    }
}
