/*
 * Writes each event, resume and pause as one info line under the EventReporter tag. Nothing is
 * stored or sent beyond the log.
 */
package com.midelia.stats;

import android.content.Context;
import android.util.Log;

/**
 * Writes the app's events to the log.
 */
public final class EventReporter {
    static final String TAG = "EventReporter";

    public static void logEvent(String category, String action, String label) {
        // The three parts are joined by single spaces. For example, ("theme", "apply", "ok") logs
        // "theme apply ok".
        Log.i(TAG, category + " " + action + " " + label);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
